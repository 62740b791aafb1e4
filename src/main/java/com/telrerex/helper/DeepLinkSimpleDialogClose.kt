/*
 * Acts as a no-argument close callback for the shared simple Compose dialog. It dismisses the
 * dialog and logs cashpopup_close_tap.
 */
package com.telrerex.helper

import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Ref
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper

class DeepLinkSimpleDialogClose(
    private val isMember: Ref.ObjectRef<String?>,
    private val checkCode: String?,
    private val view: ComposeView
) : () -> Unit {
    override fun invoke() {
        DeepLinkHelper.simpleComposeDialog?.dismiss()
        // The shared field is cleared so later code sees no open dialog.
        DeepLinkHelper.simpleComposeDialog = null

        // The category is "가입자" only for exactly "true". Unlike DeepLinkCashPopupContent, no
        // entrypoint is logged.
        LogHelper.getInstance().setLog(
            LogHelper.EventName.cashpopup_close_tap.name,
            "category",
            if (isMember.element == "true") "가입자" else "미가입자",
            "checkCode",
            checkCode?:""
        )
    }
}
