/*
 * Sends the selected withdraw code and message to the view model, with a callback that hides the
 * withdraw dialog. A null model makes this a no-op.
 */
package app.membership.withdraw

import membership.state.MembershipWithdrawState
import com.dramedex.tf1.telrerex.view.membership.viewmodel.MembershipWithdrawViewModel

class RequestWithdrawFromDialogAction(val model:MembershipWithdrawViewModel?, val state:MembershipWithdrawState):()->Unit{
    override fun invoke() {
        model?.requestWithDraw(state.selectedWidthdrawCode.value, state.selectedWidthdrawMsg.value) {
            state.showWithdrawDialog.value = false
        }
    }
}
