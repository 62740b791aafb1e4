package membership.manage

import androidx.compose.runtime.Composable

/** visible 일 때 OnError 표시 */
internal class ManageContentSectionComposable(
    private val state: MembershipManageScreen.ManageState
) {
    @Composable
    operator fun invoke(visible: Boolean) {
        // OnError gets no onEvent here; nothing is shown when hidden.
        if (visible) UIMembershipManage.OnError(state)
    }
}
