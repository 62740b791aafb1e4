package app.join.modal

/**
 * Singleton no-argument function that does nothing when invoked.
 */
object EmptyCancelAction : () -> Unit {
    override fun invoke() {}
}
