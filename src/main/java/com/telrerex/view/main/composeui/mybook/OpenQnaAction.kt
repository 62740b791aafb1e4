/*
 * Click action that opens the customer-service question screen from the given main activity.
 */
package com.telrerex.view.main.composeui.mybook

import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

internal class OpenQnaAction(
    private val activity: MainActivityKt
) : () -> Unit {
    override fun invoke() {
        KakaoWebActivity.startQnaActivity(activity)
    }
}
