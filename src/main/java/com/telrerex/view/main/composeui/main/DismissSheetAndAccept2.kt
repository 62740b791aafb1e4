/*
 * Same body as DismissSheetAndAccept: the returned callback dismisses the sheet, then passes true
 * to the consumer, skipping nulls.
 */
package com.telrerex.view.main.composeui.main

import app.dialog.sheet.ComposeBottomSheet
import io.reactivex.rxjava3.functions.Consumer

fun DismissSheetAndAccept2(bottomSheet: ComposeBottomSheet?, consumer: Consumer<Boolean>?): () -> Unit = {
    bottomSheet?.dismiss()
    consumer?.accept(true)
}
