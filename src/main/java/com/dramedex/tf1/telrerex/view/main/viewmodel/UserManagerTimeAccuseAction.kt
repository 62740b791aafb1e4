/*
 * Handles the time-accuse response. takeAction gets the error of the response held in the shared
 * ref, and its callback repeats requestUserManagertimeAccuse with the same booking id, type and
 * consumer when isServerError accepts it.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref

class UserManagerTimeAccuseAction(
    private val model: MyBookingFgViewModel,
    private val responseRef: Ref.ObjectRef<Response>,
    private val consumer: Consumer<Response>?,
    private val bookingId: Long,
    private val type: Int
) {
    fun execute() {
        ErrorCodes.takeAction(model.act, responseRef.element.error) {
            if (ErrorCodes.isServerError(responseRef.element.error)) {
                model.requestUserManagertimeAccuse(bookingId, type, consumer)
            }
        }
        // These run whether or not the request is repeated, so the consumer gets the current
        // response either way.
        model.showProgressBar(false)
        consumer?.accept(responseRef.element)
    }
}
