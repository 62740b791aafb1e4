/*
 * Adapts an RxJava Consumer into a Kotlin function that hides the activity's progress bar and then
 * hands the response on.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity

internal class HideProgressResponseHandler(
    private val activity: BaseActivity,
    private val consumer: Consumer<in Response>
) : (Response) -> Unit {
    override fun invoke(response: Response) {
        try {
            // Hidden before accept, so the bar disappears even when the consumer throws.
            activity.hideProgressBar()
            consumer.accept(response)
        } catch (e: Exception) {
            // Failures while handling the response are passed on to the caller.
            throw e
        }
    }
}
