/*
 * Holds one no-argument callback and runs it each time this object is invoked.
 */
package app.join.modal

class CallbackRelay(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
