/*
 * Handles a tap on the pay-cancel button: it builds a deep link from bottomLink, sends it through
 * onClick, and then writes two log events.
 */
package membership.manage

import com.telrerex.helper.LogHelper
import com.telrerex.helper.LogHelper.EventName
import membership.manage.MembershipManageScreen.Event2

internal class PayCancelAction(
    private val onClick: (Event2) -> Unit,
    private val state: MembershipManageScreen.ManageState,
) : Function0<Unit> {
    override operator fun invoke() {
        var linkUrl: String? =
            state.managePayCancelBtnInfo.bottomLink
        // A null link is sent as an empty string, and the log-name parameters are added only when
        // a link exists.
        if (linkUrl == null) {
            linkUrl = ""
        } else {
            // Adds three log names as parameters, for example "x?a=1" becomes
            // "x?a=1&btn1logname=mem_manage_pay_done_popup_close_tap&btn2logname=…&closelogname=…".
            linkUrl += "&btn1logname=" + EventName.mem_manage_pay_done_popup_close_tap.name + "&btn2logname=" + EventName.mem_manage_pay_done_popup_ok_tap.name + "&closelogname=" + EventName.mem_manage_pay_done_popup_X_tap.name
        }
        onClick.invoke(Event2.DeepLink(linkUrl))

        // Both logs are written after the event is dispatched, the tap first and the popup show
        // second.
        LogHelper.getInstance().setLog(EventName.mem_manage_pay_done_cancel_tap.name)
        LogHelper.getInstance().setLog(EventName.mem_manage_pay_done_popup_show.name)
    }
}
