/*
 * Shows a horizontally scrolling row of recently viewed golf courses from the search main state,
 * under a fixed header, and renders nothing at all when that list is empty. The composable reads
 * uiState.data.recentGolfInfoList and hands each entry, together with the whole state, to
 * UISearchMainRecentGolfInfoItem. A preview function builds a state with two sample entries and
 * renders the section.
 */
package search.main.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import com.dramedex.tf1.telrerex.data.model.search_v2.RecentGolfInfo
import com.dramedex.tf1.telrerex.data.model.search_v2.SearchV2Home

//region 최근 본 골프장 목록
@Composable
fun UISearchMainRecentGolfInfo(uiState: SearchMainState) {
    // An empty list yields no Column, so the header and its vertical padding take no space on the
    // screen.
    if(uiState.data.recentGolfInfoList.isNotEmpty()) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(top = 30.dp, bottom = 20.dp)
                .fillMaxWidth()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "최근 본 골프장",
                modifier = Modifier.padding(
                    start = 20.dp
                ),
                color = COLOR_GRAY_1000,
                fontSize = dpToSp(17.dp),
                fontFamily = VXSPOQAFontFamily,
                textAlign = TextAlign.Start
            )

            // The 20 dp start inset matches the header's start padding, so the row's left edge
            // lines up with the title text.
            LazyRow(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = 15.dp,
                        end = 20.dp
                    )
                    .fillMaxWidth()
            ) {
                // Items are laid out in list order and keyed by position, since no key is given.
                items(
                    uiState.data.recentGolfInfoList
                ) { item: RecentGolfInfo ->
                    UISearchMainRecentGolfInfoItem(uiState, item)
                }
            }
        }
    }
}
//endregion

@Preview(showBackground = true)
@Composable
fun UISearchMainRecentGolfInfoPreview() {
    val uiState = SearchMainState()

    val _data = SearchV2Home()
    val _recentInfoListData = ArrayList<RecentGolfInfo>()
    _recentInfoListData.add(
        RecentGolfInfo(golfInfoSeq = 85000,
            avgStarScore = 4.0, totalTime = 315000,addressShort = "경북 경주", golfInfoName = "경주",
            timeCnt = 85000)
    )
    _recentInfoListData.add(
        RecentGolfInfo(golfInfoSeq = 70000,
            avgStarScore = 3.0, totalTime = 177000,addressShort = "충남 보령", golfInfoName = "에스앤(P9)",
            timeCnt = 70000)
    )
    // The list is set on _data and _data on uiState before the call, so the section sees two
    // entries and passes its non-empty check.
    _data.recentGolfInfoList = _recentInfoListData
    uiState.data = _data

    UISearchMainRecentGolfInfo(uiState)
}
