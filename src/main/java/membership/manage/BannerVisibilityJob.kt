/*
 * Watches the list's visible items through a snapshot flow and passes each changed snapshot to
 * EventListVisibilityCollector.
 */
package membership.manage

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

internal class BannerVisibilityJob(
    private val listState: LazyListState,
    private val state: MembershipManageScreen.ManageState,
) {
    suspend operator fun CoroutineScope.invoke() {
        // Collecting a snapshotFlow does not finish by itself, so this suspends until the caller's
        // coroutine is cancelled.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .collect(EventListVisibilityCollector(listState, state))
    }
}
