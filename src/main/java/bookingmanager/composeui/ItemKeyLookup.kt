package bookingmanager.composeui

import com.dramedex.tf1.telrerex.data.model.bookingmanager.BookTimeInfo

class ItemKeyLookup(
    private val items: List<BookTimeInfo>
) : Function1<Int, Any?> {
    /**
     * Always returns null; an out-of-range index still throws.
     */
    override fun invoke(index: Int): Any? {
        // the item is read, but no content type is given for it
        items[index]
        return null
    }
}
