/*
 * A (Boolean) -> Unit that ignores its argument and dismisses whatever sheet the reference holds
 * at call time.
 */
package com.telrerex.view.main.composeui.mybook

import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref

class DismissSheetRefAction(
    private val sheet: Ref.ObjectRef<ComposeBottomSheet?>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        sheet.element?.dismiss()
    }
}
