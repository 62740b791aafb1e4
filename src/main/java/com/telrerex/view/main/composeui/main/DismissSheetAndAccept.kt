/*
 * Builds a callback that, when run, dismisses the sheet and then sends true, skipping any null
 * argument.
 */
package com.telrerex.view.main.composeui.main

import app.dialog.sheet.ComposeBottomSheet
import io.reactivex.rxjava3.functions.Consumer

fun DismissSheetAndAccept(bottomSheet: ComposeBottomSheet?, consumer: Consumer<Boolean>?): () -> Unit = {
    bottomSheet?.dismiss()
    consumer?.accept(true)
}
