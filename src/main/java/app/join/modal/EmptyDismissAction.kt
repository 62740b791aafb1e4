package app.join.modal

/**
 * Shared empty handler: calling it changes nothing and returns Unit.
 */
object EmptyDismissAction : () -> Unit {
    override fun invoke() {}
}
