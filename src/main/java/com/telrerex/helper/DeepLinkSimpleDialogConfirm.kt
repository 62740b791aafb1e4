/*
 * Acts as a no-argument confirm callback for the shared simple Compose dialog. It dismisses the
 * dialog, follows the link while passing onConfirm to redirectDeeplink, then logs
 * cashpopup_more_tap.
 */
package com.telrerex.helper

import androidx.compose.ui.platform.ComposeView
import com.telrerex.view.custom.base.BaseActivity
import kotlin.jvm.internal.Ref
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper

class DeepLinkSimpleDialogConfirm(
    private val activity: BaseActivity,
    private val link: Ref.ObjectRef<String?>,
    private val view: ComposeView,
    private val onConfirm: () -> Unit,
    private val isMember: Ref.ObjectRef<String?>,
    private val checkCode: String?
) : () -> Unit {
    override fun invoke() {
        DeepLinkHelper.simpleComposeDialog?.dismiss()
        // The dialog is dismissed and cleared before the redirect, so nothing called from
        // redirectDeeplink finds the old dialog still set.
        DeepLinkHelper.simpleComposeDialog = null
        // A null link.element is passed on as an empty string. link.element is read only when the
        // callback is invoked.
        DeepLinkHelper.redirectDeeplink(activity, link.element ?: "", onConfirm)

        // The category is "가입자" only when isMember.element is exactly "true". A null checkCode is
        // logged as an empty string.
        LogHelper.getInstance().setLog(
            LogHelper.EventName.cashpopup_more_tap.name,
            "category",
            if (isMember.element == "true") "가입자" else "미가입자",
            "checkCode",
            checkCode?:""
        )
    }
}
