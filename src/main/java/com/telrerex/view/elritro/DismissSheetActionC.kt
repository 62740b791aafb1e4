/*
 * Dismisses the bottom sheet first, then passes null to the consumer; a null sheet or consumer is
 * skipped.
 */
package com.telrerex.view.elritro

import io.reactivex.functions.Consumer
import app.dialog.sheet.ComposeBottomSheet

class DismissSheetActionC(private val sheet: ComposeBottomSheet?, private val onDismissed: Consumer<Any?>?) : () -> Unit {
    override fun invoke() {
        this.sheet?.dismiss()
        this.onDismissed?.accept(null)
    }

}
