/*
 * Draws the keyword results held in SearchKeywordState as a lazily composed, full-width white
 * list, with one UISearchKeywordListItem per entry. A preview shows the list with a single entry.
 */
package app.recentsearch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import app.common.model.SelectableItem
import app.search.state.SearchKeywordState
import com.dramedex.tf1.telrerex.data.model.search_v2.KeywordSearchData
import com.dramedex.tf1.telrerex.data.model.search_v2.eKeywordSearchDataType

@Composable
fun UISearchKeywordListPage(uiState: SearchKeywordState) {

     LazyColumn(
         Modifier
             .fillMaxWidth()
             .background(color = Color.White),

     ) {
         // Each entry is cast to SelectableItem and its content to KeywordSearchData, so an entry
         // of any other type throws ClassCastException. An empty resultList renders no rows. Every
         // row receives the whole state along with its own data.
         items(uiState.resultList) { item ->
             UISearchKeywordListItem(uiState, ((item as SelectableItem).content as KeywordSearchData))
         }
    }

}

@Preview(name = "UISearchKeywordListPage-성공", device = Devices.DEFAULT, showBackground = true)
@Composable
fun UISearchKeywordListPagePreview() {
    // The preview state holds one KeywordSearchData of type ALL_KEYWORD_SEARCH, so exactly one row
    // is drawn.
    UISearchKeywordListPage(
        uiState = SearchKeywordState().apply {
            val list: ArrayList<SelectableItem> = arrayListOf()
            val data = KeywordSearchData("서울/경기", eKeywordSearchDataType.ALL_KEYWORD_SEARCH)
            list.add(SelectableItem(data))
            resultList = list
        }
    )
}
