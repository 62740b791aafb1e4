package membership.manage

import androidx.compose.runtime.Composable

/** visible 일 때 OnSuccessful 표시 */
internal class ManageContentComposable(
    private val state: MembershipManageScreen.ManageState,
    private val onEvent: (MembershipManageScreen.Event2) -> Unit
) {
    @Composable
    operator fun invoke(visible: Boolean) {
        // Nothing is emitted when not visible, so OnSuccessful leaves composition.
        if (visible) UIMembershipManage.OnSuccessful(state, onEvent)
    }
}
