package membership.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import membership.manage.MembershipManageScreen.Event2

internal class ManageSectionBItem(
    private val state: MembershipManageScreen.ManageState,
    private val onClick: (Event2) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Renders the benefits section through BenefitView with the shared state and click
        // handler.
        MembershipManageScreen.BenefitView(state, onClick)
    }
}
