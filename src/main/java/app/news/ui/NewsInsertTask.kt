/*
 * Stores each news item the DAO does not already hold, matched on newsType, seq and regMills, and
 * flags every item new or not; a null list does nothing.
 */
package app.news.ui

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.data.soruce.dao.NewsDao
import com.dramedex.tf1.telrerex.data.model.MyNews

fun insertNews(newsList: MutableState<List<MyNews>?>, dao: NewsDao) {
    val currentList = newsList.value

    currentList?.forEach { item ->
        if(dao.findItem(item.newsType, item.seq, item.regMills) == null) {
            dao.insert(item)
            item.newItem = true
        } else
            item.newItem = false
    }
}
