/*
 * Renders the cash popup's Compose content from a CallBackCodeInfo and wires its two button
 * callbacks. One callback dismisses the popup, follows the button's deep link and logs
 * cashpopup_more_tap. The other only dismisses the popup and logs cashpopup_close_tap.
 */
package com.telrerex.helper

import android.widget.PopupWindow
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.telrerex.common.composeui.UIImagePopupOneButton
import com.dramedex.tf1.telrerex.data.model.callbackcode.CallBackCodeInfo
import com.telrerex.view.custom.base.BaseActivity
import kotlin.jvm.internal.Ref
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper

/**
 * Every Ref argument is read through .element when Content composes or when a callback runs, not
 * at construction. A popup or entrypoint set in the shared refs later is therefore still picked
 * up.
 */
class DeepLinkCashPopupContent(
    private val info: Ref.ObjectRef<CallBackCodeInfo>,
    private val popup: Ref.ObjectRef<PopupWindow?>,
    private val activity: BaseActivity,
    private val view: ComposeView,
    private val entrypoint: Ref.ObjectRef<String?>
) {
    @Composable
    fun Content() {

        UIImagePopupOneButton(
            null,
            info.element.cashText1,
            info.element.cashText2,
            info.element.moveBtn.btnText,
            {
                // A null popup skips the dismiss, but the redirect and the log still run.
                popup.element?.dismiss()
                // A missing btnLink is passed on as an empty string rather than skipping the
                // redirect.
                DeepLinkHelper.redirectDeeplink(activity, info.element.moveBtn.btnLink ?: "")

                // The category is "가입자" only when isMembershipUser is exactly the string "true".
                // Null or any other value logs "미가입자". A null checkCode or entrypoint is logged as
                // an empty string.
                LogHelper.getInstance().setLog(
                    LogHelper.EventName.cashpopup_more_tap.name,
                    "category",
                    if (info.element.isMembershipUser == "true") "가입자" else "미가입자",
                    "checkCode",
                    info.element.benefitCheckCode ?: "",
                    "entrypoint",
                    entrypoint.element ?: ""
                    )
            },
            {
                popup.element?.dismiss()
                LogHelper.getInstance().setLog(
                    LogHelper.EventName.cashpopup_close_tap.name,
                    "category",
                    if (info.element.isMembershipUser == "true") "가입자" else "미가입자",
                    "checkCode",
                    info.element.benefitCheckCode ?: "",
                    "entrypoint",
                    entrypoint.element ?: ""
                )
            }
        )
    }
}
