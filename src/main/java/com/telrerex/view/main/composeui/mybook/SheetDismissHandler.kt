/*
 * Close callback that dismisses whatever sheet the shared reference holds, and does nothing while
 * the reference is still empty.
 */
package com.telrerex.view.main.composeui.mybook

import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref

internal class SheetDismissHandler(
    private val dialogRef: Ref.ObjectRef<ComposeBottomSheet?>
) : (Boolean) -> Unit {
    override fun invoke(dismissed: Boolean) {
        dialogRef.element?.dismiss()
    }
}
