/*
 * Effect that writes the cancel-button show log when it runs, only if managePayCancelBtn is true;
 * otherwise it does nothing.
 */
package membership.manage

import com.telrerex.helper.LogHelper
import kotlinx.coroutines.CoroutineScope

/** 해지 버튼 노출 로그 */
internal class CancelButtonLogEffect(
    private val state: MembershipManageScreen.ManageState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.managePayCancelBtn) {
            LogHelper.getInstance().setLog(LogHelper.EventName.mem_manage_pay_done_cancel_show.name)
        }
    }
}
