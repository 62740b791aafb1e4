/*
 * Draws the exclusive-deal banners inside a lazy list item through BannerAutoSwipe, with 20 dp
 * padding on each side. The banner list and the auto-swipe switch come from UIExclusiveDeal, and
 * page changes go to a remembered BannerVisibilityLogger. A tap opens the banner's web page and
 * then logs a tap event.
 */
package com.telrerex.view.main.composeui.main

import com.dramedex.tf1.telrerex.data.model.exclusivedeal.ExclusiveDealInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.util.AppUtils
import com.telrerex.common.composeui.BannerAutoSwipe
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.padding

class BannerSliderItem(
    private val bannerListState: State<ExclusiveDealInfo>,
    private val act: MainActivityKt) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        BannerAutoSwipe.setContentView(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
            width = LocalConfiguration.current.screenWidthDp.dp - 40.dp,
            autoSwipeEnabled = UIExclusiveDeal.isEnableAutoSwipeLiveData(),
            bannerList = UIExclusiveDeal.readInfoState(bannerListState).bannerList,
            onPageChanged = remember(bannerListState) {
                        BannerVisibilityLogger(bannerListState)
            }
        ) {
            // The tapped pair's first element is the Banner; the page opens before the tap is
            // logged.
            AppUtils.moveWebPage(act, it.first)
            LogHelper.getInstance().setLog("rbb${it.first.baSeq}_test1_tap",
                "bannerName", it.first.name, "seq", it.first.eventSeq.toString())
        }
    }
}
