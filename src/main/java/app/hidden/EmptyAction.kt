/*
 * A shared no-op callback that does nothing when invoked.
 */
package app.hidden

internal object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
