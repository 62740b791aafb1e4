/*
 * Flips the panel-open flag just as TogglePanelAction does, but fits a callback that passes a
 * String, which is not read.
 */
package membership.manage

import androidx.compose.runtime.MutableState

/** Boolean 상태 토글 (String 인자 무시) */
internal class TogglePanelStringAction(private val panelOpen: MutableState<Boolean>) : (String) -> Unit {
    override fun invoke(value: String) {
        MembershipManageScreen.setBooleanValue(panelOpen, !MembershipManageScreen.getBooleanValue(panelOpen))
    }
}
