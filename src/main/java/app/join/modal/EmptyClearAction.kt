package app.join.modal

/**
 * Shared no-op function object; invoking it has no effect.
 */
object EmptyClearAction : () -> Unit {
    override fun invoke() {}
}
