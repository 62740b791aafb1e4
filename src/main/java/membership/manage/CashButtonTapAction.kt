/*
 * Click handler for the cash card that sends the state's event first and then logs the tap. If
 * onEvent throws, no log is written.
 */
package membership.manage

import com.telrerex.helper.LogHelper

/** 캐쉬 카드 탭 */
internal class CashButtonTapAction(
    private val onEvent: (MembershipManageScreen.Event2) -> Unit,
    private val state: MembershipManageScreen.ManageState
) : () -> Unit {
    override fun invoke() {
        onEvent(state.event)
        LogHelper.getInstance().setLog(LogHelper.EventName.mem_manage_get_cash_btn_tap.name)
    }
}
