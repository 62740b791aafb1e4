/*
 * Handles a failed booking-edit response. The error from the held response goes to
 * ErrorCodes.takeAction together with a block that reissues the combined check-and-edit request.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref

class EditErrorRetry(
    private val model: BMMidazoRegistViewModel,
    private val holder: Ref.ObjectRef<Response>,
    private val bookSeq: Long,
    private val memberSeq: Long?,
    private val roundSeq: Long,
    private val bookDate: String,
    private val courseCode: String,
    private val players: ArrayList<com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeCourseInfo>,
    private val memo: String,
    private val callback: Consumer<com.telrerex.base.Response>
) {
    operator fun invoke() {
        ErrorCodes.takeAction(model.act, holder.element.error) {
            // The block resends only when the error is classed as a server error; other errors
            // produce no new request. Progress is cleared right after takeAction returns.
            if (ErrorCodes.isServerError(holder.element.error)) {
                model.requestBMBooktimeCheckAndEdit(bookSeq, memberSeq, roundSeq, bookDate, bookDate, courseCode, players, memo, callback)
            }
        }

        model.isProgress.value = false
    }
}
