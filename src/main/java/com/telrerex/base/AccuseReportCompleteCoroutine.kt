/*
 * Finishes an accuse report: the stored result goes to the consumer, if there is one, and then a
 * toast confirms the report to the user.
 */
package com.telrerex.base

import io.reactivex.functions.Consumer
import android.widget.Toast
import app.resources.StringResources
import kotlin.jvm.internal.Ref
import com.dramedex.tf1.telrerex.base.CommonViewModel

internal fun AccuseReportCompleteCoroutine(
    consumer: Consumer<Response>?,
    resultRef: Ref.ObjectRef<*>,
    model: CommonViewModel
): Any? {
    consumer?.accept(resultRef.element as Response?)
    // Duration 0 is Toast.LENGTH_SHORT.
    Toast.makeText(
        model.bact,
        model.bact.getString(StringResources.round_plan_midazo_report_complete_toast_msg),
        0
    ).show()
    return Unit
}
