package com.dramedex.tf1.telrerex.view.main.composeui.main

/**
 * Clears UIExclusiveDeal.isShowAlreadyDialog; usable wherever a no-argument callback is expected.
 */
internal object HideAlreadyDialogAction : () -> Unit {
    override fun invoke() {
        UIExclusiveDeal.isShowAlreadyDialog.value = false
    }

}
