/*
 * Receives the response to a booking's cancel-status check and turns it into a cancelBook call on
 * the view model. Errors go to ErrorCodes, and a server error repeats the same check, while result
 * codes 904 and 910 are parsed like a success. The penalty URL and the impendCancel values are
 * stored on the view model before cancelBook runs. Cancel reasons, notes, the terms URL and the
 * cancel type are passed to it as arguments.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.mybook.MyBookResult
import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode
import com.dramedex.tf1.telrerex.data.model.mybook.NoteMessageList
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import java.lang.reflect.Type
import androidx.paging.compose.LazyPagingItems

internal class CancelBookStatusCheckCallback(
    private val activity: BaseActivity,
    private val model: MyBookingFgViewModel,
    private val result: MyBookResult,
    private val bookPagingItems: LazyPagingItems<MyBookResult>
) : (Response) -> Unit {

    override fun invoke(response: Response) {
        // Null when the error is not a JsonObject or has no resultCode, so such errors always take
        // the error branch.
        val errorCode = (response.error as? JsonObject)?.getAsJsonPrimitive("resultCode")?.asInt

        if (response.isError && errorCode != 904 && errorCode != 910) {
            // 오류
            ErrorCodes.takeAction(activity, response.error) {
                // Runs inside the takeAction callback, where a server error re-requests the status
                // check with the same booking and paging items.
                if (ErrorCodes.isServerError(response.error)) {
                    model.requestCancelBookStatusCheck(activity, result, bookPagingItems)
                }
            }

            // Hidden after takeAction is called, whether or not a retry was started.
            model.showProgressBar(false)

            return
        }

        model.showProgressBar(false)



        // A payload that is not an object ends the callback here with no further action, after the
        // progress bar is already hidden.
        val jsonObject = response.data as? JsonObject ?: return
        var cancelCodeList: ArrayList<CancelCode> = arrayListOf()
        var noteMessageList: ArrayList<NoteMessageList> = arrayListOf()
        val cancelTermsUrl: String
        var cancelType = ""

        // 취소사유
        if (jsonObject.has("cancelCode")) {
            val cancelCodeListType: Type = CancelCodeListType().type
            cancelCodeList = Gson().fromJson(jsonObject["cancelCode"], cancelCodeListType)
        }

        // 노트메시지 목록
        if (jsonObject.has("noteMessageList")) {
            val noteMessageListType: Type = NoteMessageListType().type
            noteMessageList =
                Gson().fromJson(jsonObject["noteMessageList"], noteMessageListType)
        }

        cancelTermsUrl = if (jsonObject.has("cancelTermsUrl")) {
            jsonObject["cancelTermsUrl"].asString
        } else {
            ""
        }

        // Assigned only when the key is present, so a missing key leaves the view model's previous
        // value in place.
        if (jsonObject.has("cancelPenaltyUrl")) {
            model.cancelPenaltyUrl = jsonObject["cancelPenaltyUrl"].asString
        }

        if (jsonObject.has("cancelType")) {
            cancelType = jsonObject["cancelType"].asString
        }

        if (jsonObject.has("impendCancelUnLimitYN")) {
            model.impendCancelUnLimitYN = jsonObject["impendCancelUnLimitYN"].asString
        }

        if (jsonObject.has("impendCancelAbleMessage")) {
            model.impendCancelAbleMessage = jsonObject["impendCancelAbleMessage"].asString
        }

        if (jsonObject.has("totalImpendCancelAbleCnt")) {
            model.totalImpendCancelAbleCntString = jsonObject["totalImpendCancelAbleCnt"].asString
            // Commas are stripped before parsing, so "1,234" becomes 1234; a non-numeric value
            // makes toInt throw.
            model.totalImpendCancelAbleCnt = model.totalImpendCancelAbleCntString.replace(",", "").toInt()
        }

        if (jsonObject.has("impendCancelAbleCnt")) {
            model.impendCancelAbleCntString = jsonObject["impendCancelAbleCnt"].asString
            model.impendCancelAbleCnt = model.impendCancelAbleCntString.replace(",", "").toInt()
        }

        // Called for every object payload, with absent keys arriving as empty lists and empty
        // strings.
        model.cancelBook(
            activity,
            result,
            bookPagingItems,
            cancelType,
            cancelTermsUrl,
            cancelCodeList,
            noteMessageList
        )

        /** 예약취소 등록 정보 딜레이 또는 취소 불가 항목 체크 - end */

    }
}
