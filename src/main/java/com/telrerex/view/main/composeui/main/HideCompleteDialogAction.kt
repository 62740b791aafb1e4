/*
 * Hides the completion dialog by setting the value of UIExclusiveDeal.isShowCompleteDialog() to
 * false.
 */
package com.telrerex.view.main.composeui.main

object HideCompleteDialogAction: kotlin.Function0<Unit> {
    override operator fun invoke() {
        UIExclusiveDeal.isShowCompleteDialog().value = false
    }
}
