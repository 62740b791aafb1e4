package membership.manage

import androidx.compose.runtime.Composable

/** visible 일 때 ErrorView 표시 */
internal class ManageContentSectionComposable(
    private val state: MembershipManageScreen.ManageState
) {
    @Composable
    operator fun invoke(visible: Boolean) {
        // ErrorView gets no onEvent here; nothing is shown when hidden.
        if (visible) MembershipManageScreen.ErrorView(state)
    }
}
