/*
 * Effect that logs the pay-fail section as shown whenever the user is marked a regular-pay
 * failure. Unlike PayFailLogAction, it does not check whether a payment method exists.
 */
package membership.manage

import com.telrerex.helper.LogHelper
import kotlinx.coroutines.CoroutineScope

/** 결제 실패 유저 노출 로그 */
internal class PayFailShowLogEffect(
    private val state: MembershipManageScreen.ManageState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.membershipHistory.paymentInfo.isRegularPayFailUser) {
            LogHelper.getInstance().setLog(LogHelper.EventName.mem_manage_pay_fail_show.name)
        }
    }
}
