/*
 * Shows the NordaLix manage view, driven by the view model's isShowManageView and
 * nordaLixManageInfo state, and routes its result. A true consumer value deletes the user plan,
 * then alerts, requests the membership list and pops. A false value only pops.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.nordalix.composeui.UINordaLixManageView

class NordaLixManageContent(
    private val activity: AutoPayActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(transitionHolder: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        UINordaLixManageView(
            visible = activity.vm.isShowManageView.value,
            nordaLixManageInfo = activity.vm.nordaLixManageInfo.value,
            consumer = { isRequest ->
                if (isRequest) {
                    // This is read when the consumer runs, not at composition, so the seq comes
                    // from the info current at that moment.
                    val nordaLixInfo = activity.vm.nordaLixManageInfo.value
                    activity.vm.requestUserPlanDelete(nordaLixInfo.seq) {
                        activity.showAlert("자동매칭 신청이 정상적으로 취소되었습니다. 예약매니저 이용료는 결제하신 수단으로 환불됩니다.", null) {
                            // Runs from the alert's callback, so the list request and the pop
                            // happen only after the alert.
                            activity.vm.requestKgpaymentListMembership()
                            navController.popBackStack()
                        }
                    }
                } else {
                    navController.popBackStack()
                }
            }
        )
    }
}
