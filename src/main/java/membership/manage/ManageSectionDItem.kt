/*
 * Composes the event list section as one list item through UIMembershipManage.EventListView,
 * reading the LazyListState out of the ref each time it composes.
 */
package membership.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref
import membership.manage.MembershipManageScreen.Event2

internal class ManageSectionDItem(
    private val state: MembershipManageScreen.ManageState,
    private val onClick: (Event2) -> Unit,
    private val listState: Ref.ObjectRef<LazyListState>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        UIMembershipManage.EventListView(state, onClick, listState.element)
    }
}
