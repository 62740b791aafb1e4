package app.join.modal

/**
 * Shared no-argument handler whose invocation does nothing, usable as a default action.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {}
}
