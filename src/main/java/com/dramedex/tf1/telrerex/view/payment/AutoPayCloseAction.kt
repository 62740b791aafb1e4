/*
 * Ends the auto-pay flow: finishes any alive web activity, requests refreshes, then finishes the
 * given activity.
 */
package com.dramedex.tf1.telrerex.view.payment

import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

class AutoPayCloseAction(private val activity: AutoPayActivity) : () -> Unit {
    override fun invoke() {
        // Does nothing when aliveInstance is null.
        KakaoWebActivity.aliveInstance?.finish()

        MainActivityKt.requestRefresh()
        AutoPayActivity.requestRefresh()
        activity.finish()
    }
}
