package app.news.ui

import com.dramedex.tf1.telrerex.data.model.MyNews

// Content type of each list item: the item is read, no type is given.
private class ItemKeyFunction(
    private val list: List<MyNews>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reading the item throws if index is outside the list.
        list[index]
        return null
    }
}
