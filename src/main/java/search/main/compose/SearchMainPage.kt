/*
 * Renders the search main screen as a pull-to-refresh container: a fixed header sits above a
 * scrolling list of five sections, and each section gets the same SearchMainState. A pull sets a
 * local refreshing flag and calls onRetry with the ordinal of the search-main-info retry type. The
 * flag is cleared only when sideEffect changes to something other than ShowProgress, so the caller
 * must emit ShowProgress and then a different signal after reloading. Each new Success state
 * scrolls the list back to the top.
 */
package search.main.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import app.search.state.SearchMainState
import app.uistate.ProgressSignal
import com.dramedex.tf1.telrerex.data.model.state.UiStatus
import com.dramedex.tf1.telrerex.view.search_v2.viewmodel.VXSearchMainViewModel
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.search_v2.GolfList
import com.dramedex.tf1.telrerex.data.model.search_v2.RecentGolfInfo
import com.dramedex.tf1.telrerex.data.model.search_v2.Recom
import com.dramedex.tf1.telrerex.data.model.search_v2.SearchMainGolfInfo
import com.dramedex.tf1.telrerex.data.model.search_v2.SearchV2Home

@Composable
fun UISearchMainPage(
    uiState: SearchMainState,
    sideEffect: ProgressSignal,
    onRetry: (i: Int) -> Unit
) {

    // The list state is remembered across recompositions so the effect below can scroll the same
    // list.
    val state = rememberLazyListState()

    // Keyed on uiState, so the effect restarts whenever a state unequal to the previous one
    // arrives, cancelling any scroll animation still running.
    LaunchedEffect(uiState) {
        if (uiState.status == UiStatus.Success) {
            state.animateScrollToItem(0)
        }
    }

    // The flag turns true on a pull and false in the sideEffect handler at the end; it survives
    // recomposition but resets to false if the page leaves composition.
    var refreshing by remember { mutableStateOf(false) }
    // An Int ordinal is sent rather than the enum, so the receiver must map it back; reordering
    // RetryType changes the number sent.
    val onRefresh = {
        refreshing = true
        onRetry.invoke(VXSearchMainViewModel.RetryType.TYPE_SEARCH_MAIN_INFO.ordinal)
    }

    // The indicator stays visible for as long as refreshing is true.
    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh)

    Box(
        modifier = Modifier
            .pullRefresh(pullRefreshState)
            .background(Color.White)
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            UISearchMainHeader(uiState)
            // The header sits outside the LazyColumn, so only the five sections scroll, and
            // animateScrollToItem(0) targets the recent-search item.
            LazyColumn(state = state) {

                item { UISearchMainRecentSearch(uiState) }
                item { UISearchMainBizBoard(uiState) }
                item { UISearchMainRecommendList(uiState) }
                item { UISearchMainBanner(uiState) }
                item { UISearchMainRecentGolfInfo(uiState) }

            }
        }
        // This is declared after the Column, so it is drawn on top of the content at the top
        // centre.
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }

    // Hide the refresh indicator once progress is no longer being shown
    LaunchedEffect(sideEffect) {
        // LaunchedEffect reruns only when sideEffect changes. Sending HideProgress twice in a row
        // therefore does not clear a refresh started in between; for example, pull, then
        // HideProgress again, and the indicator keeps spinning.
        if (sideEffect == ProgressSignal.ShowProgress) {
            return@LaunchedEffect
        }
        refreshing = false
    }

}

@Preview(showBackground = true)
@Composable
fun UISearchMainPagePreview() {
    // The preview passes HideProgress and an empty onRetry, so a pull in the preview leaves the
    // indicator showing because the signal never changes.
    UISearchMainPage(SearchMainState(
        data = SearchV2Home(
            banner = arrayListOf(
                Banner()
            ),
            recentGolfInfoList = arrayListOf(
                RecentGolfInfo(
                    golfInfoName = "경주",
                    avgStarScore = 4.0,
                    datelow = 85000,
                    discountRate = 315000,
                    bookDate = "85000",
                    addressShort = "경북 경주"
                ),
                RecentGolfInfo(
                    golfInfoName = "한빛힐스(P9)",
                    avgStarScore = 3.0,
                    datelow = 70000,
                    discountRate = 177000,
                    bookDate = "70000",
                    addressShort = "충남 보령"
                )
            ),
            recomList = arrayListOf(
                Recom("환급할인 가능 골프장", "cashback", ""),
                Recom("#골프대회", url = ""),
                Recom("골프대회 홈페이지", "event", "")
            ),
            golfList = GolfList(
                golfListTitle = "티타임 많은 골프장",
                golfListInfo = arrayListOf(
                    SearchMainGolfInfo(
                        area1 = "서울/경기",
                        avgStarScore = 0.0,
                        bookDate = "85000",
                        datelow = 85000,
                        golfInfoName = "샘플테스트1",
                        discountRate = 56000,
                        addressShort = "경기 포천",
                        timeCnt = 1539
                    ),
                    SearchMainGolfInfo(
                        area1 = "서울/경기",
                        avgStarScore = 4.0,
                        bookDate = "100000",
                        datelow = 100000,
                        golfInfoName = "푸른들(P)",
                        discountRate = 60000,
                        addressShort = "경기 이천",
                        timeCnt = 1068
                    )
                )
            ),
            bizboardStatus = "0"
        )
    ), ProgressSignal.HideProgress) {

    }
}
