/*
 * Composes the top of a subscription list: a header, then an auto-swiping banner carousel shown
 * only when bannerList has entries, then a sort/filter row tied to expandedState. Carousel page
 * changes may log a show event, gated by two flags on the shared BannerStateHolder. Taps open the
 * banner's web page through the view model's act and then log a tap event.
 */
package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.MutableLiveData
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.telrerex.common.composeui.BannerAutoSwipe
import com.dramedex.tf1.telrerex.data.model.Banner
import com.dramedex.tf1.telrerex.data.model.openteesubscription.BrileMexSubScriptionMain
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.view.main.viewmodel.MainResPlusViewModel
import app.util.AppUtils

internal class BannerSectionItem(
    private val bannerState: BrileMexSubScriptionMain,
    private val model: MainResPlusViewModel,
    private val expandedState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        SubscriptionHeader()
        // With an empty banner list the carousel and its own 40dp spacer are skipped, so only the
        // spacer below comes before the sort row.
        if (bannerState.bannerList.isNotEmpty()) {
            Spacer(modifier = Modifier.height(40.dp))

            // Carousel width is the screen width less 40dp, so a 360dp screen gives a 320dp
            // carousel.
            BannerAutoSwipe.setContentView(
                width = LocalConfiguration.current.screenWidthDp.dp - 40.dp,
                heightRatio = 0.23125f,
                autoSwipeEnabled = BannerStateHolder.INSTANCE.isEnableAutoSwipeLiveData as MutableLiveData<Boolean>,
                bannerList = bannerState.bannerList,
                onPageChanged = { onShow(it) },
                onItemClick = { onTap(this@BannerSectionItem.model, it) }
            )
        }

        Spacer(modifier = Modifier.height(40.dp))

        ConstraintLayout(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 10.dp)
        ) {
            // SortFilterRow gets this constraint scope and a no-op callback, and is invoked at
            // once to emit its content.
            SortFilterRow(this, {}, expandedState)()
        }
    }

    private fun onShow(items: Pair<Banner, *>) {
        showBanner(items)
    }

    private fun onTap(model: MainResPlusViewModel, items: Pair<Banner, *>) {
        tapBanner(model, items)
    }

    private fun showBanner(items: Pair<Banner, *>) {
        // A show event is logged only when both holder flags are true. The event name embeds the
        // banner's baSeq, and eventSeq is sent as a string.
        if (BannerStateHolder.INSTANCE.isShowBannerItem && BannerStateHolder.INSTANCE.isScrollShowBannerItem) {
            LogHelper.getInstance().setLog(
                "rbb" + items.first.baSeq + "_test1_show", "bannerName",
                items.first.name, "seq", items.first.eventSeq.toString()
            )
        }
    }

    private fun tapBanner(vm: MainResPlusViewModel, items: Pair<Banner, *>) {
        AppUtils.moveWebPage(vm.act, items.first)
        LogHelper.getInstance().setLog(
            "rbb" + items.first.baSeq + "_test1_tap", "bannerName",
            items.first.name, "seq", items.first.eventSeq.toString()
        )
    }
}
