/*
 * Shows a one-button popup offering to keep the membership, driven by the shared withdraw state.
 * Its positive action hides the popup, closes the host activity and opens the
 * membership-management deep link through DeepLinkHelper.
 */
package app.membership.withdraw

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telrerex.common.composeui.UIPopupOneButton
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import membership.state.MembershipWithdrawState

@Composable
fun UIMembershipWithDrawCancelDialog(uiState: MembershipWithdrawState) {
    val act = uiState.act
    // visible is the holder itself, not its value, so the popup and the positive action read and
    // write the same flag in uiState.
    val visible = uiState.showWithdrawCancelDialog
    UIPopupOneButton(
        visible,
        "멤버십 혜택 유지",
        "샘플앱 멤버십의 다양한 혜택을\n그대로 받을 수 있어요!",
        positive = {
            visible.value = false
            act?.let {
                // When act is null, as in the preview, tapping only hides the popup; otherwise
                // finish runs before the redirect.
                it.finish()
                DeepLinkHelper.redirectDeeplink(it, "sampleapp://sampleapp.example?type=membershipmanage")
            }
        }
    )
}



@Preview
@Composable
fun UIMembershipWithDrawCancelDialogPreview() {
    val uiState = MembershipWithdrawState()
    uiState.showWithdrawCancelDialog.value = true
    UIMembershipWithDrawCancelDialog( uiState)
}
