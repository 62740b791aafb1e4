/*
 * Implements a callback that launches the sheet's hide and then requests the withdraw dialog
 * through the shared state flag.
 */
package app.membership.withdraw

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import membership.state.MembershipWithdrawState

class DismissH(
    private val scope: CoroutineScope,
    private val state: MembershipWithdrawState,
    private val banner: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke(): Unit {
        scope.launch { banner.hide() }
        // This runs before hide completes, because the launched coroutine runs separately from
        // this call.
        state.showWithdrawDialog.value = true
    }
}
