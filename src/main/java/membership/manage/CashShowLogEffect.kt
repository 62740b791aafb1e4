/*
 * Effect that writes the cash card show log every time it runs, with no condition.
 */
package membership.manage

import com.telrerex.helper.LogHelper
import kotlinx.coroutines.CoroutineScope

/** 캐쉬 카드 노출 로그 */
internal class CashShowLogEffect : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LogHelper.getInstance().setLog(LogHelper.EventName.mem_manage_get_cash__show.name)
    }
}
