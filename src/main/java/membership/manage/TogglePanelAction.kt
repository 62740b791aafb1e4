/*
 * Click handler that flips the shared panel-open flag, reading and writing it through
 * MembershipManageScreen's boolean helpers.
 */
package membership.manage

import androidx.compose.runtime.MutableState

/** Boolean 상태 토글 */
internal class TogglePanelAction(private val panelOpen: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        MembershipManageScreen.setBooleanValue(panelOpen, !MembershipManageScreen.getBooleanValue(panelOpen))
    }
}
