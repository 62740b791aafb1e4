/*
 * Runs when the penalty request succeeds. After the progress bar is hidden, an error response goes
 * to ErrorCodes.takeAction, whose retry fires only when isServerError is true. Otherwise, a
 * JsonObject payload with a "list" array is turned into items and pushed to the view model along
 * with resCancelCnt.
 */
package com.dramedex.tf1.telrerex.view.drawer.penalty.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.drawer.penalty.VXBookingMyPenaltyInfoActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.mybook.VXBookingPenaltyInfoItem

internal class RequestBookingPenaltyInfoHandler(
    private val activity: VXBookingMyPenaltyInfoActivity, private val model: VXBookingPenaltyInfoViewModel
) : Function1<Response, Unit> {
    override fun invoke(response: Response) {
        try {
            activity.run {
                hideProgressBar()
                if (response.isError) ErrorCodes.takeAction(activity, response.error) { if (ErrorCodes.isServerError(response.error)) model.requestBookingPenaltyInfo(activity) }
                else with(response.data) {
                    // A payload that is not an object, or that has no "list", leaves the view
                    // model's list and count as they were.
                    if (this !is JsonObject) return@with
                    if (!has("list")) return@with
                    val list = get("list").asJsonArray
                    // The count is read before setList, so if resCancelCnt is missing the
                    // exception is raised before anything is stored.
                    val count  = get("resCancelCnt").asInt
                    val listType = BookingPenaltyListType().type
                    val convertedList: ArrayList<VXBookingPenaltyInfoItem> = Gson().fromJson(list, listType)
                    model.setList(convertedList)
                    model.cancelCount.value = count
                }
            }
        } catch (e: Exception) {
            // A parse failure or a missing field is only printed, and the old list and count stay
            // in place.
            e.printStackTrace()
        }
    }
}
