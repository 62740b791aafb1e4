/*
 * Logs one banner impression each time the list item at index 2 comes into view. It gets
 * visibility from BannerHelper (called with the list state and 80f) and does not use the emitted
 * list. It reads the current banner from the shared reference and keeps a shown flag per eventSeq
 * in StaticDataHelper. Any exception is swallowed.
 */
package membership.manage

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import com.dramedex.tf1.telrerex.helper.BannerHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.data.model.Banner
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** 배너 노출 감지 후 로그 기록 */
internal class BannerVisibilityCollector(
    private val listState: LazyListState,
    private val bannerRef: Ref.ObjectRef<Banner?>
) : FlowCollector<List<LazyListItemInfo>> {
    override suspend fun emit(value: List<LazyListItemInfo>) {
        try {
            val visibleItems = BannerHelper.visibleItems(listState, 80f)
            val banner = bannerRef.element
            if (banner != null) {
                if (visibleItems.any { it.index == 2 }) {
                    // Only the first emission while item 2 is in view writes the log, because
                    // later emissions find the flag already true.
                    if (!StaticDataHelper.getInstance().getIsShowBanner(banner.eventSeq)) {
                        StaticDataHelper.getInstance().isShowBanner.put(banner.eventSeq, true)
                        LogHelper.getInstance().setLog(
                            "rbb${banner.baSeq}_test1_show",
                            "bannerName", banner.name, "seq", "${banner.eventSeq}"
                        )
                    }
                } else {
                    // Clearing the flag when item 2 leaves view lets its next appearance log
                    // again.
                    StaticDataHelper.getInstance().isShowBanner.put(banner.eventSeq, false)
                }
            }
        } catch (_: Exception) { }
    }
}
