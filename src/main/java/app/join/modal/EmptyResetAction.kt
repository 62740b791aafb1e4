package app.join.modal

/**
 * Stateless no-argument function object whose invoke body is empty.
 */
object EmptyResetAction : () -> Unit {
    override fun invoke() {}
}
