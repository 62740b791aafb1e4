/*
 * Dismisses the sheet before calling the consumer with null; null sheet or consumer references are
 * simply skipped.
 */
package com.telrerex.view.elritro

import io.reactivex.functions.Consumer
import app.dialog.sheet.ComposeBottomSheet

class DismissSheetActionG(private val sheet: ComposeBottomSheet?, private val onDismissed: Consumer<Any?>?) : () -> Unit {
    override fun invoke() {
        this.sheet?.dismiss()
        this.onDismissed?.accept(null)
    }

}
