/*
 * Returns the list's visible item infos, the same as BannerVisibleItemsProvider. Reading
 * layoutInfo is snapshot-tracked when this is called inside snapshotFlow.
 */
package membership.manage

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

/** 보이는 아이템 정보 추출 */
internal class VisibleItemsProvider(
    private val listState: LazyListState
) : () -> List<LazyListItemInfo> {
    override fun invoke(): List<LazyListItemInfo> =
        listState.layoutInfo.visibleItemsInfo
}
