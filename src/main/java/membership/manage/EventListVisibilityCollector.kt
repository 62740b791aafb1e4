/*
 * Tracks banner exposure on the membership manage list: each emitted batch triggers a fresh
 * visibility check, and an event's show log is written only on the pass where its per-eventSeq
 * flag in StaticDataHelper goes from false to true. Any exception, such as an eventList entry that
 * is not an EventItem, ends the pass silently.
 */
package membership.manage

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Records whether each banner in state.eventList is on screen, using the 80f threshold passed to
 * BannerHelper.visibleItems, and logs a show event once per eventSeq.
 */
internal class EventListVisibilityCollector(
    private val listState: LazyListState,
    private val state: MembershipManageScreen.ManageState,
) : FlowCollector<List<LazyListItemInfo>> {
    /**
     * The emitted list is not read; visibility comes from listState through BannerHelper.
     */
    override suspend fun emit(value: List<LazyListItemInfo>) {
        try {
            // 노출도 체크
            val visibleItems = BannerHelper.visibleItems(listState, 80f)
            for (banneridx in state.eventList.indices) {
                val bannerItem =
                    state.eventList[banneridx] as MembershipManageScreen.ManageState.EventItem
                // Every banner is judged by whether list row 4 is visible, not by its own index,
                // so all entries flip together.
                if (visibleItems.any { it.index == 4 }) {
                    // 배너 노출 로그는 한 번만 남김
                    if (!StaticDataHelper.instance.getIsShowBanner(bannerItem.banner.eventSeq)) {
                        StaticDataHelper.instance.isShowBanner[bannerItem.banner.eventSeq] =
                            true
                        LogHelper.getInstance().setLog(
                            "rbb" + bannerItem.banner.baSeq + "_test1_show",
                            "bannerName",
                            bannerItem.banner.name,
                            "seq",
                            bannerItem.banner.eventSeq.toString()
                        )
                    }
                } else {
                    // Clearing the flag when row 4 leaves view lets a later scroll back log the
                    // show again.
                    StaticDataHelper.instance.isShowBanner[bannerItem.banner.eventSeq] =
                        false
                }
            }
        } catch (e: Exception) {
        }
    }
}
