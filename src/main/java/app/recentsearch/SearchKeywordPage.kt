/*
 * Lays out the search keyword screen as a white, full-size column with rounded top corners. The
 * search bar sits on top, followed by either the recent searches or the keyword list, depending on
 * the current search text.
 */
package app.recentsearch

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.search.state.SearchKeywordState

@Composable
fun UISearchKeywordPage(uiState : SearchKeywordState){
    // 공통기본 페이지
    Column(
        modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxSize()
            .clip(RoundedCornerShape(
                topStart = 20.dp,
                topEnd = 20.dp
            ))
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 상단 타이틀 + 검색바
        UISearchKeywordSearchBar(uiState)

        // An empty searchTxt shows recent searches; typing even one character switches to the
        // keyword list.
        if(uiState.searchTxt.isEmpty()){
            // 최근검색어 페이지
            UISearchKeywordRecentPage(uiState)
        }else{
            // 검색어 리스트 페이지
            UISearchKeywordListPage(uiState)
        }
    }
}


@Preview
@Composable
fun UISearchKeywordPagePreview(){
    // Previews with a default SearchKeywordState, which shows the recent searches branch only if
    // its default searchTxt is empty.
    UISearchKeywordPage(SearchKeywordState())
}
