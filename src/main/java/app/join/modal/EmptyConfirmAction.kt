package app.join.modal

/**
 * Singleton function value that performs no work when invoked.
 */
object EmptyConfirmAction : () -> Unit {
    override fun invoke() {}
}
