package app.news.ui

import com.dramedex.tf1.telrerex.data.model.MyNews

// Content type of each list item: the item is read, no type is given.
private class HeaderItemKeyFunction(
    private val list: List<MyNews>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws here, although null is always returned.
        list[index]
        return null
    }
}
