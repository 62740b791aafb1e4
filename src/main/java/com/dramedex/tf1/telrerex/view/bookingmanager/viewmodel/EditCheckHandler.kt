/*
 * Decides what follows a booking-edit availability check. It reads the check response from a
 * shared reference and sends the edit request when the server allows it; otherwise it shows any
 * popups the server returned. The response must be stored in the holder before invoke is called,
 * and its data must be a JsonObject or the cast fails.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import io.reactivex.functions.Consumer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.payment.PopupData
import kotlin.jvm.internal.Ref
import app.popup.PopupHelper

class EditCheckHandler(
    private val holder: Ref.ObjectRef<Response>,
    private val model: BMMidazoRegistViewModel,
    private val bookSeq: Long,
    private val memberSeq: Long?,
    private val roundSeq: Long,
    private val bookDate: String,
    private val courseCode: String,
    private val midaZo: String,
    private val players: ArrayList<com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeCourseInfo>,
    private val memo: String,
    private val callback: Consumer<com.telrerex.base.Response>
) {
    operator fun invoke() {
        val obj = holder.element.data as JsonObject
        // Only the exact string "Y" under regAvailYN allows the edit; a missing key or any other
        // value takes the popup branch.
        if (obj.has("regAvailYN") && obj.get("regAvailYN").asString == "Y") {
            model.requestBMBooktimeEdit(bookSeq, memberSeq, roundSeq, bookDate, courseCode, midaZo, players, memo, callback)
        } else {
            if (obj.has("popupList")) {
                val list = Gson().fromJson<ArrayList<PopupData>>(obj.get("popupList"), EditPopupListType().getType())

                PopupHelper.showPopupList(model.act, list!!)
            }
        }

        // Runs after either branch, including when popupList is absent, so the progress indicator
        // is cleared on every path that doesn't throw.
        model.isProgress.value = false
    }
}
