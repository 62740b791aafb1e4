/*
 * A no-op callback for any slot that needs a () -> Unit.
 */
package app.bus

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
