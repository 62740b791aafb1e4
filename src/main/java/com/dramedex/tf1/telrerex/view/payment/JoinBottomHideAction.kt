/*
 * Hides the join bottom sheet by clearing the view model flag, without saving a time or finishing.
 */
package com.dramedex.tf1.telrerex.view.payment

class JoinBottomHideAction(private val activity: PaymentActivity) : () -> Unit {
    override fun invoke() {
        activity.vm.isShowJoinBottom.value = false
    }
}
