package com.telrerex.view.elritro

import io.reactivex.functions.Consumer as Consumer2
import app.dialog.sheet.ComposeBottomSheet

class DismissSheetActionG(private val sheet: ComposeBottomSheet?, private val onDismissed: Consumer2<Any?>?) : () -> Unit {
    override fun invoke() {
        // The sheet closes first, then the callback receives null; nulls are skipped.
        this.sheet?.dismiss()
        this.onDismissed?.accept(null)
    }

}
