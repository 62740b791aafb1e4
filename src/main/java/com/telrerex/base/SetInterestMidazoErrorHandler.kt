/*
 * Handles a Throwable from the request that sets the interest midazo list, by clearing the
 * progress bar and showing an error whose action repeats the call.
 */
package com.telrerex.base

import io.reactivex.functions.Consumer
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.base.CommonViewModel

/**
 * Keeps the original arguments so that the retry repeats the call unchanged.
 */
internal class SetInterestMidazoErrorHandler(
    private val activity: BaseActivity,
    private val consumer: Consumer<Response>?,
    private val model: CommonViewModel,
    private val firstFlag: Boolean,
    private val interestSeqs: ArrayList<*>,
    private val secondFlag: Boolean
) : Function1<Throwable, Unit> {
    /**
     * The throwable is not inspected; the user sees a generic error built from an empty
     * JsonObject.
     */
    override fun invoke(throwable: Throwable) {
        this.activity.hideProgressBar()
        val consumer2 = this.consumer
        // The consumer gets null before any retry, so it must handle a missing response.
        consumer2?.accept(null)

        // The error action retries the same request
        ErrorCodes.takeAction(this.activity,  JsonObject(),  {
            this.model.requestSetInterestMidazoList(
                this.activity,
                this.firstFlag,
                this.interestSeqs,
                this.secondFlag,
                this.consumer
            )
        })
    }
}
