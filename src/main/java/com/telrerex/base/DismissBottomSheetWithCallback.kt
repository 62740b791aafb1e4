package com.telrerex.base

import app.dialog.sheet.ComposeBottomSheet
import kotlin.jvm.internal.Ref

/** Runs the optional callback, then dismisses the held bottom sheet and clears the reference. */
internal class DismissBottomSheetWithCallback(
    private val callback: (() -> Unit)?,
    private val sheet: Ref.ObjectRef<ComposeBottomSheet?>,
) : () -> Unit {
    override fun invoke() {
        // The callback runs before dismissal on every call, even after the sheet has been cleared.
        callback?.invoke()
        sheet.element?.dismiss()
        sheet.element = null
    }
}
