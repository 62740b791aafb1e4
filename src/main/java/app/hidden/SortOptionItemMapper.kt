package app.hidden

internal class SortOptionItemMapper(
    val contentType: Function1<Any?, Any?>,
    val list: List<String>
): Function1<Int, Any?> {
    /**
     * Passes the option at position p1 to contentType; p1 must be inside list.
     */
    override fun invoke(p1: Int): Any? {
        return contentType.invoke(list[p1])
    }
}
