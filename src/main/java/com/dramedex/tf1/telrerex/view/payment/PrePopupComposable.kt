/*
 * Compose content that shows the pre-payment popup for one PopupData inside a bottom sheet held in
 * a Ref. The ref is read on every composition, so the sheet may be assigned after this object is
 * built. Until the ref holds a sheet, nothing is drawn, and the popup's callback dismisses that
 * same sheet.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.data.model.payment.PopupData
import com.telrerex.view.payment.composeui.UIPaymentPrePopupView
import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref

class PrePopupComposable(private val bottomSheetRef: Ref.ObjectRef<ComposeBottomSheet>, private val popupData: PopupData) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val bottomSheet = bottomSheetRef.element
        if (bottomSheet != null) {
            UIPaymentPrePopupView(popupData, bottomSheet) { bottomSheet.dismiss() }
        }
    }
}
