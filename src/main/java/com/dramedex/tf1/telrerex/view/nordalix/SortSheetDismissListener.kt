/*
 * Closes the sort sheet held in the shared reference, whatever boolean it gets; it does nothing
 * while the reference is still null.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref

class SortSheetDismissListener(
    private val dialogRef: Ref.ObjectRef<ComposeBottomSheet?>,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        dialogRef.element?.dismiss()
    }

}
