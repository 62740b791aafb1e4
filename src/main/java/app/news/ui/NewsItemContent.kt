package app.news.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.data.model.MyNews
import com.dramedex.tf1.telrerex.view.drawer.news.MyNewsActivity

private class NewsItemContent(
    private val list: List<MyNews>,
    private val activity: MyNewsActivity,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun LazyItemScope.invoke(index: Int) {
        // The index must fall within this list, or the read throws.
        val news = list[index]
        NewsItem2(activity, news)
    }
}
