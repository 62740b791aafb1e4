/*
 * Closes a payment-method sheet when invoked: it clears the optional visibility flag, then
 * dismisses whatever sheet the shared reference holds, if any.
 */
package com.dramedex.tf1.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState
import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref

class PaymentMethodDismissAction(
    private val state: MutableState<Boolean>?,
    private val sheetRef: Ref.ObjectRef<ComposeBottomSheet?>,
) : () -> Unit {
    override fun invoke() {
        state?.value = false
        sheetRef.element?.dismiss()
    }
}
