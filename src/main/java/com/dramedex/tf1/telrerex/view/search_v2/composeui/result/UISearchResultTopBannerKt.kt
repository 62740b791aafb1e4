/*
 * Shows one tappable banner image at the top of the search results, chosen from the search state's
 * top banner or its cashback banner. The composable first honours a block flag and then picks a
 * banner. A keyed effect logs a show event, and a row of screen width minus side padding draws the
 * image. A tap opens the banner link in a web activity and logs a tap event. A preview builds a
 * state carrying only a cashback banner.
 */
package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.telrerex.common.composeui.composedClickable
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.search_v2.SearchResultInfo
import com.telrerex.helper.LogHelper
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultListType
import com.dramedex.tf1.telrerex.view.search_v2.search_result.VXSearchResultActivity
import app.search.state.SearchResultState

@Composable
fun UISearchResultTopBanner(uiState: SearchResultState) {
    // When blocked, nothing is drawn and no show event is logged.
    if (uiState.isBlockSearchResultTopBanner()) {
        return
    }

    // Pick the top banner, the cashback banner or an empty placeholder banner
    val info = uiState.info
    // A QF banner forces the top banner whatever the flags say. Otherwise exactly one visible flag
    // selects its banner. With both flags true or both false, a new Banner() is used, and it is
    // shown only if its imageUrl is non-empty.
    val baseBanner: Banner? = when {
        uiState.isExistQFBanner() || (!info.cashbackBannerVisible && info.searchResultTopBannerVisible) ->
            info.searchResultTopBanner

        info.cashbackBannerVisible && !info.searchResultTopBannerVisible ->
            info.cashbackBanner

        else ->
            Banner()
    }

    // The chosen banner field may be null, and then the composable stops here.
    val banner = baseBanner ?: return

    // Keyed on the banner, the block runs when the composable enters composition or the banner
    // changes, not on every recomposition.
    LaunchedEffect(banner) {
        val bannerImageUrl = banner.imageUrl
        // This is the same check that gates drawing below, so show events are logged only for
        // banners that are actually drawn.
        if (!bannerImageUrl.isNullOrEmpty()) {
            LogHelper.getInstance().setLog(
                "rbb${banner.baSeq}_test1_show",
                "bannerName", banner.name,
                "seq", banner.eventSeq.toString()
            )
            LogHelper.getInstance().setLog(
                LogHelper.EventName.cclist_banner_show.name,
                "guideName", "advertisement"
            )
        }
    }

    val imageUrl = banner.imageUrl
    if (!imageUrl.isNullOrEmpty()) {

        val context = LocalContext.current
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp.dp
        // The 40dp matches the 20dp start and end padding. A 360dp screen gives a width of 320dp
        // and a height of 320 × 0.103125 = 33dp.
        val width = screenWidth- 40.dp
        // Banner height keeps a fixed ratio to its width
        val height = width * 0.103125f

        Row(
            modifier = Modifier
                .padding(top=0.dp, start=20.dp, end=20.dp, bottom=15.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .composedClickable {
                    // With no activity in the state, the tap opens nothing but is still logged.
                    uiState.act?.let { activity ->
                        KakaoWebActivity.startActivity(activity, banner.link, "")
                    }
                    LogHelper.getInstance().setLog(
                        "rbb${banner.baSeq}_test1_tap",
                        "bannerName", banner.name,
                        "seq", banner.eventSeq.toString()
                    )
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(banner.imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .width(width)
                    .height(height),
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Preview
@Composable
fun UISearchResultTopBannerPreview() {

    // The top banner flag is left at its default, so the cashback branch is taken only if that
    // flag is false and no QF banner exists.
    val uiState = SearchResultState().apply {
        this.listType = SearchResultListType.GOLF_CLUB_LIST
    }

    val topBanner = Banner().apply {
        imageUrl = "https://www.google.co.kr"
    }

    val info = SearchResultInfo().apply {
        cashbackBanner = topBanner
        cashbackBannerVisible = true
    }

    uiState.info = info

    UISearchResultTopBanner(uiState)
}
