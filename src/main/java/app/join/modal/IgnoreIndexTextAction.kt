package app.join.modal

/**
 * Shared (Int, String) handler that discards both arguments and does nothing.
 */
object IgnoreIndexTextAction : (Int, String) -> Unit {
    override fun invoke(index: Int, text: String) {}
}
