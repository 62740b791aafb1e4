/*
 * Builds the recommended-search-terms section of the search main screen: a heading and then a
 * wrapping row with one item per entry in the state's recommendation list. When the state reports
 * success, a side effect sends the list's titles, joined by commas, to an analytics logger. The
 * effect is keyed on the state, so it runs again only when that key changes. A preview composes
 * the section from a hand-built state with three entries.
 */
package search.main.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.search.state.SearchMainState
import app.theme.COLOR_GRAY_1000
import app.theme.VXSPOQAFontFamily
import app.theme.dpToSp
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.search_v2.Recom
import com.dramedex.tf1.telrerex.data.model.search_v2.SearchV2Home
import com.dramedex.tf1.telrerex.data.model.state.UiStatus

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun UISearchMainRecommendList(uiState: SearchMainState) {
    // 추천 검색어
    Column(
        modifier = Modifier
            .padding(top = 30.dp)
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "추천 검색어",
            modifier = Modifier
                .padding(start = 20.dp),
            color = COLOR_GRAY_1000,
            fontSize = 17.dp.dpToSp(),
            fontFamily = VXSPOQAFontFamily,
            textAlign = TextAlign.Start
        )

        FlowRow(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // 로그 전송
            LaunchedEffect(uiState) {
                // Logging happens only in the success state, so loading or failed states send
                // nothing.
                if (uiState.status == UiStatus.Success) {
                    LogHelper.getInstance()
                        .log_searchmain_list_recommendlist_view(joinTitles(uiState.data.recomList))
                }
            }
            uiState.data.recomList.forEach {
                // Entries must be non-null, because `!!` throws on a null element and fails the
                // whole composition.
                UISearchMainRecommendItem(uiState, it!!)
            }
        }
    }
}

@Preview
@Composable
fun UISearchMainRecommendListPreview() {
    // 테스트용 데이터
    val uiState = SearchMainState()
    // Data is replaced before its list is assigned, so the sample entries land on the fresh model.
    uiState.data = SearchV2Home()
    val recomList: ArrayList<Recom> = ArrayList()
    recomList.add(Recom("환급할인 가능 골프장", "cashback", ""))
    recomList.add(Recom(title = "#골프대회", url = ""))
    recomList.add(Recom("골프대회 홈페이지", "event", ""))
    uiState.data.recomList = recomList
    UISearchMainRecommendList(uiState)
}

/**
 * Returns an empty string for a null list and also for an empty one; titles ["A", "B", "C"] become
 * "A,B,C".
 */
private fun joinTitles(recomList: ArrayList<Recom>?) =
    recomList?.let {
        val titles = StringBuilder()
        it.forEachIndexed { index, element ->
            if (index > 0) {
                titles.append(",")
            }
            titles.append(element.title)
        }
        titles.toString()
    } ?: ""
