/*
 * Click handler that always sends Back. It then logs a pay-fail tap only for regular-pay failure
 * users with no payment method. A user with a payment method on file produces no log.
 */
package membership.manage

import com.telrerex.helper.LogHelper

/** Back 이벤트 전달 후, 결제수단이 없는 결제 실패 유저면 로그 */
internal class PayFailLogAction(
    private val onEvent: (MembershipManageScreen.Event2) -> Unit,
    private val state: MembershipManageScreen.ManageState
) : () -> Unit {
    override fun invoke() {
        onEvent(MembershipManageScreen.Event2.Back)
        if (!state.membershipHistory.paymentInfo.isPaymentMethodExist &&
            state.membershipHistory.paymentInfo.isRegularPayFailUser) {
            LogHelper.getInstance().setLog(LogHelper.EventName.mem_manage_pay_fail_get_tap.name)
        }
    }
}
