/*
 * Wraps a callback as a function value; each invoke runs that callback once.
 */
package app.join.modal

class CallbackInvoker(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
