/*
 * Finishes an accuse request: clears the progress flag, passes the response to the callback, then
 * shows a short confirmation toast.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import android.widget.Toast
import app.resources.R
import com.telrerex.base.Response
import kotlin.jvm.internal.Ref
import io.reactivex.functions.Consumer

internal fun accuseCompletion(
    model: NordaLixDetailViewModel,
    callback: Consumer<Response>?,
    response: Ref.ObjectRef<Response>
) {
    model.isProgress.value = false
    // A null callback is skipped; the toast still shows.
    callback?.accept(response.element)

    Toast.makeText(
        model.act,
        model.act.getString(R.string.round_plan_midazo_report_complete_toast_msg),
        Toast.LENGTH_SHORT
    ).show()
}
