/*
 * Closes the bottom sheet, then notifies the consumer with null; either one being null just skips
 * that step.
 */
package com.telrerex.view.elritro

import io.reactivex.functions.Consumer
import app.dialog.sheet.ComposeBottomSheet

class DismissSheetActionF(private val sheet: ComposeBottomSheet?, private val onDismissed: Consumer<Any?>?) : () -> Unit {
    override fun invoke() {
        this.sheet?.dismiss()
        this.onDismissed?.accept(null)
    }

}
