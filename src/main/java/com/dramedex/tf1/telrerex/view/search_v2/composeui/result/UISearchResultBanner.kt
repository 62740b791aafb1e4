/*
 * Renders the search result banner carousel and reports banner events. The row hands the state's
 * banner list to BannerAutoSwipe, with the width taken from the screen width. Page changes go to
 * onBannerShown and clicks go to onBannerClick. Each reads the Banner from the first element of
 * the passed pair and logs an event keyed by its baSeq.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.search.state.SearchResultState
import app.util.AppUtils
import com.telrerex.common.composeui.BannerAutoSwipe
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.search_v2.SearchResultInfo

@Composable
fun UISearchResultBanner(modifier: Modifier, uiState: SearchResultState) {
    Row(
        modifier = modifier
            .padding(top = 20.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // BANNER 영역
        val roundRad = 6.dp
        val windowInfo = LocalConfiguration.current

        // Subtracts the 20dp horizontal padding on each side, so a 360dp-wide screen gives a 320dp
        // banner.
        val _width = windowInfo.screenWidthDp.dp - 40.dp
        BannerAutoSwipe.setContentView(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .clip(RoundedCornerShape(roundRad)),
            width = _width,
            heightRatio = 0.33870968f,
            cornerRadius = roundRad,
            bannerList = uiState.info.searchResultBannerList,
            onPageChanged = {onBannerShown(uiState, it)},
            onItemClick = { c -> onBannerClick(uiState, c) }
        )

    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun UISearchResultBannerPreview() {
    // Builds a state holding a single banner so the carousel can be previewed with one page.
    val uiState = SearchResultState()
    val info = SearchResultInfo()
    val banner = Banner()
    banner.imageUrl = "https://www.google.co.kr"
    banner.baSeq = 1
    info.searchResultBannerList.add(banner)
    uiState.info = info
    UISearchResultBanner(Modifier, uiState)
}

private fun  onBannerClick(uiState: SearchResultState, item: Pair<*, *>) {
    // Opens the banner's web page through the state's act before logging; with baSeq 1 the tap
    // event is named rbb1_test1_tap.
    AppUtils.moveWebPage(uiState.act, item.first as Banner)
    LogHelper.getInstance().setLog("rbb${(item.first as Banner).baSeq}_test1_tap", "bannerName", (item.first as Banner).name, "seq", (item.first as Banner).eventSeq.toString() )
}

private fun  onBannerShown(uiState: SearchResultState, item: Pair<*, *>) {
    // A show event is logged only when both flags are true; otherwise the page change is not
    // recorded.
    if (uiState.isShowBannerItem && uiState.isScrollShowBannerItem) {
        LogHelper.getInstance().setLog("rbb${(item.first as Banner).baSeq}_test1_show", "bannerName", (item.first as Banner).name, "seq", (item.first as Banner).eventSeq.toString() )
    }

}
