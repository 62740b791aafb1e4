package app.join.modal

/**
 * No-op for the (index, text) callback; both arguments are discarded.
 */
object IgnoreIndexTextAction : (Int, String) -> Unit {
    override fun invoke(p1: Int, p2: String) {}
}
