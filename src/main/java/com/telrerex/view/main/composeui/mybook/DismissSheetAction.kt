/*
 * Callback that dismisses the held bottom sheet, or does nothing when the sheet is null.
 */
package com.telrerex.view.main.composeui.mybook

import app.dialog.sheet.ComposeBottomSheet

private class DismissSheetAction(private val sheet: ComposeBottomSheet?) : () -> Unit {
    override fun invoke() {
        sheet?.dismiss()
    }
}
