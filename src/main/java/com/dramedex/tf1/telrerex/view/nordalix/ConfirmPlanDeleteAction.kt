/*
 * Clears the dialog flag, then asks the activity's view model to delete the plan with the current
 * seq and closes the activity from the completion callback.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import android.widget.Toast
import androidx.compose.runtime.MutableState

class ConfirmPlanDeleteAction(private val state: MutableState<Boolean>, private val activity: NordaLixDetailActivity, private val toastOnSuccess: Boolean) : Function0<Unit> {
    override fun invoke() {
        state.value = false

        activity.vm.requestUserPlanDelete(activity.vm.nordaLixInfo.seq) {
            // True gives a short toast and an immediate finish; false finishes only when the alert
            // callback runs.
            if (toastOnSuccess) {
                Toast.makeText(activity, "라운드 계획이 삭제되었습니다.", Toast.LENGTH_SHORT).show()
                activity.finish()
            } else {
                activity.showAlert("자동매칭 신청이 정상적으로 취소되었습니다. 예약매니저 이용료는 결제하신 수단으로 환불됩니다.", null) { _ ->
                    activity.finish()
                }
            }
        }
    }
}
