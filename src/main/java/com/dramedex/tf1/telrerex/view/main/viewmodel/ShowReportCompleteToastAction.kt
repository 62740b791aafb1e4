/*
 * Ends a report request: hides the progress bar, passes the response to the optional consumer,
 * then shows the report-complete toast using the model's activity.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import android.widget.Toast
import app.resources.StringResources
import com.telrerex.base.Response
import kotlin.jvm.internal.Ref

class ShowReportCompleteToastAction(
    private val model: MyBookingFgViewModel,
    private val consumer: Consumer<Response>?,
    private val responseRef: Ref.ObjectRef<Response>
) {
    fun execute() {
        model.showProgressBar(false)
        // element is read here, so the consumer gets whatever value was set into the shared ref
        // after construction.
        consumer?.accept(responseRef.element)
        Toast.makeText(
            model.act,
            model.act.getString(StringResources.round_plan_midazo_report_complete_toast_msg),
            Toast.LENGTH_SHORT
        ).show()
    }
}
