/*
 * Draws the same padded banner slider as BannerSliderItem, but hands page changes to
 * BannerShowTracker, which updates the current banner and logs show events. The click handler
 * opens the tapped banner's web page through AppUtils and logs a tap event with its baSeq, name
 * and eventSeq.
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

class BannerSliderItemWithClick(private val bannerListState: State<ExclusiveDealInfo>,
                                private val act: MainActivityKt) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        BannerAutoSwipe.setContentView(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp),
            width = LocalConfiguration.current.screenWidthDp.dp - 40.dp,
            autoSwipeEnabled = UIExclusiveDeal.isEnableAutoSwipeLiveData(),
            bannerList = UIExclusiveDeal.readInfoState(bannerListState).bannerList,
            onPageChanged = remember(bannerListState) {
                // The remembered tracker keeps no fields besides the state, so reusing one
                // instance across recompositions changes nothing in its logging.
                BannerShowTracker(bannerListState)
            }
        ) {
            // it.first is the Banner in the Pair<Banner, Int> the slider reports on a tap.
            AppUtils.moveWebPage(act, it.first)
            LogHelper.getInstance().setLog("rbb${it.first.baSeq}_test1_tap",
                "bannerName", it.first.name, "seq", it.first.eventSeq.toString())
        }
    }
}
