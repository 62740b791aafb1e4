/*
 * Closes the bottom sheet, then passes null to the consumer; a missing sheet or consumer is
 * skipped.
 */
package com.telrerex.view.elritro

import io.reactivex.functions.Consumer
import app.dialog.sheet.ComposeBottomSheet

class DismissSheetActionH(private val sheet: ComposeBottomSheet?, private val onDismissed: Consumer<Any?>?) : () -> Unit {
    override fun invoke() {
        this.sheet?.dismiss()
        this.onDismissed?.accept(null)
    }

}
