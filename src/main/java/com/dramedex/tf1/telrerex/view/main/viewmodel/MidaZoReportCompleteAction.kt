/*
 * Completes a MidaZo report request by clearing the progress flag, passing the shared response to
 * the optional callback and showing a short completion toast on the view model's activity.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import android.widget.Toast
import app.resources.StringResources
import com.telrerex.base.Response
import kotlin.jvm.internal.Ref

internal class MidaZoReportCompleteAction(
    private val model: MainResPlusViewModel,
    private val callback: Consumer<Response>?,
    private val response: Ref.ObjectRef<Response>,
) {
    fun execute() {
        model.isProgress.value = false
        // The Ref is read when execute runs, so the callback gets the last value assigned to it.
        callback?.accept(response.element)
        Toast.makeText(
            model.act,
            model.act.getString(StringResources.round_plan_midazo_report_complete_toast_msg),
            Toast.LENGTH_SHORT
        ).show()
    }
}
