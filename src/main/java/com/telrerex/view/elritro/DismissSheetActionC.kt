package com.telrerex.view.elritro

import io.reactivex.functions.Consumer as Consumer2
import app.dialog.sheet.ComposeBottomSheet

/**
 * Dismisses the sheet before notifying with null; a missing sheet or callback is skipped.
 */
class DismissSheetActionC(private val sheet: ComposeBottomSheet?, private val onDismissed: Consumer2<Any?>?) : () -> Unit {
    override fun invoke() {
        this.sheet?.dismiss()
        this.onDismissed?.accept(null)
    }

}
