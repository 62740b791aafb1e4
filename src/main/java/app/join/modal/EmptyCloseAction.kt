package app.join.modal

/**
 * No-argument handler that ignores every call and returns immediately.
 */
object EmptyCloseAction : () -> Unit {
    override fun invoke() {}
}
