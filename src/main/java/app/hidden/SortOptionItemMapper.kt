package app.hidden

internal class SortOptionItemMapper(
    val contentType: Function1<Any?, Any?>,
    val list: List<String>
): Function1<Int, Any?> {
    /**
     * Passes the option at position index to contentType; index must be inside list.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(list[index])
    }
}
