/*
 * Reading layoutInfo inside invoke is snapshot-tracked, so snapshotFlow re-runs this and emits
 * when the visible item infos change.
 */
package membership.manage

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState

/** 보이는 아이템 정보 추출 */
internal class BannerVisibleItemsProvider(
    private val listState: LazyListState
) : () -> List<LazyListItemInfo> {
    override fun invoke(): List<LazyListItemInfo> =
        listState.layoutInfo.visibleItemsInfo
}
