package app.nordalix.composeui

/** 인덱스의 항목을 읽고 콘텐츠 타입으로 null을 반환한다. */
class GolfItemAccessor(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws IndexOutOfBoundsException before null is returned.
        items.get(index)
        return null
    }
}
