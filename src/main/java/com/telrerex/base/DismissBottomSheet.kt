package com.telrerex.base

import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref

/** Dismisses the held bottom sheet and clears the reference. */
internal class DismissBottomSheet(
    private val sheet: Ref.ObjectRef<ComposeBottomSheet?>,
) : () -> Unit {
    override fun invoke() {
        sheet.element?.dismiss()
        // Clearing the reference makes a second call a no-op.
        sheet.element = null
    }
}
