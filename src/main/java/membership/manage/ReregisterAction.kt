/*
 * Forwards the Method card's event to onClick and, for a user whose regular payment failed and who
 * has no payment method, logs a reregister tap.
 */
package membership.manage

import com.dramedex.tf1.telrerex.data.model.membership.MembershipManageData.MembershipHistory
import com.telrerex.helper.LogHelper
import com.telrerex.helper.LogHelper.EventName
import membership.manage.MembershipManageScreen.Event2

internal class ReregisterAction(
    private val onClick: (Event2) -> Unit,
    private val card: MembershipManageScreen.ManageState.Card2,
    private val history: MembershipHistory,
) : Function0<Unit> {
    override operator fun invoke() {
        // The cast throws for any card that is not Method, and then nothing is logged.
        onClick.invoke(
            (card as MembershipManageScreen.ManageState.Card2.Method).event
        )
        if (!history.paymentInfo.isPaymentMethodExist && history.paymentInfo.isRegularPayFailUser) {
            LogHelper.getInstance().setLog(EventName.mem_manage_pay_fail_reregi_tap.name)
        }
    }
}
