/*
 * Function object that runs the wrapped no-argument callback once on each invocation.
 */
package app.join.modal

class CallbackForwarder(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
