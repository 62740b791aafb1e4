package com.dramedex.tf1.telrerex.view.main.composeui.main

import com.telrerex.view.main.composeui.main.UIExclusiveDeal

/**
 * Clears UIExclusiveDeal.isShowAlreadyDialog(); usable wherever a no-argument callback is expected.
 */
internal object HideAlreadyDialogAction : () -> Unit {
    override fun invoke() {
        UIExclusiveDeal.isShowAlreadyDialog().value = false
    }

}
