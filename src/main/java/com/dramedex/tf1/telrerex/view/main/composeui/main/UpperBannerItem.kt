/*
 * Shows the upper banner carousel at the top of the exclusive-deal list and logs its page views
 * and taps. Each page change stores that page's banner in UIExclusiveDeal.currentUpperBanner. The
 * visibility collector reads it when deciding whether row 0 has shown a new banner. The carousel
 * spans the full screen width at a 0.3 height ratio and auto-swipes as
 * UIExclusiveDeal.isEnableAutoSwipeLiveData() allows.
 */
package com.dramedex.tf1.telrerex.view.main.composeui.main

import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.util.AppUtils
import com.telrerex.common.composeui.BannerAutoSwipe
import com.dramedex.tf1.telrerex.data.model.exclusivedeal.ExclusiveDealInfo
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.telrerex.view.main.composeui.main.UIExclusiveDeal

@Composable
internal fun LazyItemScope.UpperBannerItem(
    bannerState: State<ExclusiveDealInfo>,
    activity: MainActivityKt
) {
    // A tap opens the banner's web page through AppUtils.moveWebPage. It then logs a per-banner
    // tap event and the exclusive_topbb_tap event, both carrying the banner's eventSeq and name.
    BannerAutoSwipe.setContentView(
        onPageChanged = {
            UIExclusiveDeal.currentUpperBanner = it.first
            if (UIExclusiveDeal.isShowBannerItem() && UIExclusiveDeal.isScrollShowBannerItem()) {
                // A page change is logged only while both the banner-item flag and the scroll-show
                // flag are set, so pages that turn while the banner row is off screen are not
                // logged.
                LogHelper.getInstance().setLog(
                    "rbb" + it.first.baSeq + "_test1_show",
                    "bannerName",
                    it.first.name,
                    "seq",
                    it.first.eventSeq.toString()
                )
                // a single banner never swipes, so mark it as shown here
                if (UIExclusiveDeal.readInfoState(bannerState).upperBannerList.size == 1) {
                    StaticDataHelper.getInstance().isShowBanner[it.first.eventSeq] = true
                }
            }
        },
        onItemClick = {
            AppUtils.moveWebPage(
                activity,
                it.first
            )
            LogHelper.getInstance().setLog(
                "rbb" + it.first.baSeq + "_test1_tap",
                "bannerName",
                it.first.name,
                "seq",
                it.first.eventSeq.toString()
            )
            LogHelper.getInstance().setLog(
                LogHelper.EventName.exclusive_topbb_tap.name,
                "seq",
                it.first.eventSeq.toString(),
                "type",
                "함께구매",
                "bannerName",
                it.first.name
            )
        },
        modifier = Modifier,
        width = LocalConfiguration.current.screenWidthDp.dp,
        heightRatio = 0.3f,
        autoSwipeEnabled = UIExclusiveDeal.isEnableAutoSwipeLiveData(),
        bannerList = UIExclusiveDeal.readInfoState(bannerState).upperBannerList
    )
}
