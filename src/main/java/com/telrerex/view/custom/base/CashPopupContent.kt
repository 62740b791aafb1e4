/*
 * Compose content for a cash popup that draws a one-button image popup from the texts of a
 * CallBackCodeInfo held in an ObjectRef. The ObjectRef holders let the popup window, the activity
 * and the info be assigned after this object is built. Both taps dismiss the popup window and log
 * an event, and the button tap also follows the configured deep link.
 */
package com.telrerex.view.custom.base

import android.widget.PopupWindow
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.telrerex.common.composeui.UIImagePopupOneButton
import com.dramedex.tf1.telrerex.helper.DeepLinkHelper
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.data.model.callbackcode.CallBackCodeInfo
import kotlin.jvm.internal.Ref.ObjectRef

internal class CashPopupContent(
    private val callbackInfo: ObjectRef<CallBackCodeInfo>,
    private val popupWindow: ObjectRef<PopupWindow?>,
    private val activity: ObjectRef<BaseActivity>,
    private val composeView: ComposeView
) {


    @Composable
    operator fun invoke() {
        UIImagePopupOneButton(
            null,
            callbackInfo.element.cashText1,
            callbackInfo.element.cashText2,
            callbackInfo.element.moveBtn.btnText,
            // button tap: follow the deep link
            {
                // Dismissal comes first, through a null-safe call, so a popup window that was
                // never assigned is skipped; a missing btnLink becomes an empty string for the
                // redirect.
                popupWindow.element?.dismiss()
                DeepLinkHelper.redirectDeeplink(
                    activity.element,
                    callbackInfo.element.moveBtn.btnLink ?: ""
                )

                // The category label depends on isMembershipUser being exactly "Y"; any other
                // value, null included, picks the second label. A null check code or entry point
                // is logged as an empty string.
                LogHelper.getInstance().setLog(
                    LogHelper.EventName.cashpopup_more_tap.name,
                    "category",
                    if (callbackInfo.element.isMembershipUser == "Y") "가입자" else "미가입자",
                    "checkCode",
                    callbackInfo.element.benefitCheckCode ?: "",
                    "entrypoint",
                    callbackInfo.element.entrypoint ?: ""
                )
            },
            // close tap
            {
                // The close tap only dismisses and logs the same fields under the close event
                // name.
                popupWindow.element?.dismiss()

                LogHelper.getInstance().setLog(
                    LogHelper.EventName.cashpopup_close_tap.name,
                    "category",
                    if (callbackInfo.element.isMembershipUser == "Y") "가입자" else "미가입자",
                    "checkCode",
                    callbackInfo.element.benefitCheckCode ?: "",
                    "entrypoint",
                    callbackInfo.element.entrypoint ?: ""
                )
            }
        )
    }
}
