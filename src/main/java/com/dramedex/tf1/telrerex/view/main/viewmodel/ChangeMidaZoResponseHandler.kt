/*
 * Handles the change-time list response for one booking. Errors go to the shared error action,
 * with a retry only for server errors. On success it parses the payload, copies membership info
 * into the shared booking result, and shows either a time-selection popup or an empty-list popup.
 * The progress bar is hidden on both paths.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import app.resources.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.elritro.GolfDetailMidaZo
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PopupHelper
import com.telrerex.helper.MidaZoHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal class ChangeMidaZoResponseHandler(
    private val activity: BaseActivity,
    private val model: MyBookingFgViewModel,
    private val result: MyBookResult
) : Function1<Response, Unit> {

    override fun invoke(response: Response) {
        if (response.isError()) {
            ErrorCodes.takeAction(activity, response.error) { _ ->
                if (ErrorCodes.isServerError(response.error)) {
                    model.requestGetChangeBookTimeList(activity, result)
                }
            }
        } else {
            // The payload must be a JsonObject or this cast throws; it is turned back into text so
            // Gson can map it.
            val data = response.data as JsonObject
            val golfDetailMidaZo = Gson().fromJson(data.toString(), GolfDetailMidaZo::class.java)
            // This mutates the same result object the caller and the popups hold.
            result.membershipInfo = golfDetailMidaZo.membershipInfo

            val list = golfDetailMidaZo.list
            // A null list and an empty list both lead to the empty popup below.
            val popupWindow = if (list != null && !list.isEmpty()) {
                PopupHelper.createChangeMidaZoChangePopup(
                    MidaZoHelper.createMidaZoSelectHelper(activity, result, list)
                ) { newMidaZo ->
                    if (result.maxVisitorCnt != newMidaZo.maxVisitorCnt) {
                        // When the new slot's visitor limit differs from the booking's, the user
                        // must confirm. For example, a booking with a limit of 4 moved to a slot
                        // of 3 shows the message with 3. Confirm starts the change with the flag
                        // true; cancel only logs.
                        activity.showAlert2Btn(
                            "",
                            activity.getString(R.string.myreservation_modify_error_msg, newMidaZo.maxVisitorCnt),
                            activity.getString(R.string.popup_confirm),
                            activity.getString(R.string.common_cancel),
                            null,
                            { _ ->
                                model.startChangeMidaZo(activity, result, newMidaZo, golfDetailMidaZo, true)
                                LogHelper.getInstance()
                                    .setLog(LogHelper.EventName.bookingdetails_modify_time_ok_tap.name)
                            },
                            { _ ->
                                LogHelper.getInstance()
                                    .setLog(LogHelper.EventName.bookingdetails_modify_time_cancel_tap.name)
                            }
                        )
                    } else {
                        // The limits match, so the change starts at once with the flag false.
                        model.startChangeMidaZo(activity, result, newMidaZo, golfDetailMidaZo, false)
                    }
                    // The lambda must return Unit whatever the if/else evaluates to.
                    Unit
                }
            } else {
                // The callback is a no-op, so this popup only informs.
                PopupHelper.createEmptyMidaZoPopup(activity, result) { _ -> }
            }
            activity.showPopup(popupWindow)
        }
        model.showProgressBar(false)
    }
}
