/*
 * Composes the payment section through PaymentView and then a 20dp-high Spacer in the same list
 * item, so the item ends with 20dp of empty space.
 */
package membership.manage

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import membership.manage.MembershipManageScreen.Event2

internal class ManageSpacerItem(
    private val state: MembershipManageScreen.ManageState,
    private val onClick: (Event2) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        MembershipManageScreen.PaymentView(state, onClick)
        Spacer(Modifier.height(20.dp))
    }
}
