package app.nordalix.composeui

/**
 * Shared singleton for callers that need a click handler doing nothing.
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
