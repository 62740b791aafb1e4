/*
 * Effect body that builds a snapshot flow over the list's visible items and feeds each new value
 * to BannerVisibilityCollector. collect suspends for as long as the launching coroutine stays
 * active.
 */
package membership.manage

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.dramedex.tf1.telrerex.data.model.Banner
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** 배너 노출 로그 트랙킹 */
internal class BannerVisibilityEffect(
    private val listState: LazyListState,
    private val bannerRef: Ref.ObjectRef<Banner?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow(BannerVisibleItemsProvider(listState))
            .collect(BannerVisibilityCollector(listState, bannerRef))
    }
}
