/*
 * Passes a completed cashback response to the optional consumer, then hides the progress bar.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response

suspend fun cashbackCompletionCallback(g: Consumer<Any?>?, result: Response,model: MyBookingFgViewModel,) {
    g?.accept(result)
    model.showProgressBar(false)
}
