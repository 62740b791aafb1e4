/*
 * Wraps a nullable sheet as a callback; invoking with a null sheet does nothing.
 */
package com.telrerex.view.main.composeui.mybook

import app.dialog.sheet.ComposeBottomSheet

//바텀시트 닫기 콜백
class BottomSheetDismisser(
    private val sheet: ComposeBottomSheet?
) : () -> Unit {
    override fun invoke() {
        sheet?.dismiss()
    }
}
