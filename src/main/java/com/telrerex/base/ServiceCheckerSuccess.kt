/*
 * Processes a service checker response: errors go to ErrorCodes.takeAction, and a successful
 * payload updates StaticDataHelper's check-in flag and reservation add-on tabs before the callback
 * receives the response. A handled flag records whether either branch consumed the response; a
 * null response, or a success with no callback, ends in a retry of requestServiceChecker through
 * takeAction with an empty error object.
 */
package com.telrerex.base

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ReservPlusInfo
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.base.CommonViewModel

internal fun ServiceCheckerSuccess(response: Response?, activity: BaseActivity, callback: Consumer<Response>?, model: CommonViewModel) {
    // Stays false for a null response or a success without a callback, which triggers the retry at
    // the end.
    var handled = false
    // 응답이 있을 때
    if (response != null) {
        when (response.isError()) {
            true -> {
                ErrorCodes.takeAction(activity, response.error) {
                    // Only server errors re-request from inside the action block.
                    if (ErrorCodes.isServerError(response.error))
                        model.requestServiceChecker(activity, callback)
                }
                handled = true
            }
            false -> {
                // 오늘 골프 체크인 여부
                with (response.data as JsonObject) {
                    if (this.has("isToDayGolfChechIn"))
                        StaticDataHelper.getInstance().isToDayGolfChechIn = this["isToDayGolfChechIn"].asString

                    // 예약 부가서비스 정보
                    if (this.has("reservPlus")) {
                        val reservPlusInfo = Gson().fromJson(
                            this["reservPlus"]?.asJsonObject,
                            ReservPlusInfoTypeToken().type
                        ) as ReservPlusInfo
                        // 사용하지 않는 데이터 제외처리
                        val iterator = reservPlusInfo.tabs.iterator()
                        // Tabs whose useYn is exactly "N" are removed in place and any other value
                        // is kept; the remaining tabs are then sorted by ascending order, so
                        // orders 3, 1, 2 become 1, 2, 3.
                        while (iterator.hasNext()) {
                            val plusInfo = iterator.next()
                            if (plusInfo.useYn == "N")
                                iterator.remove()
                        }
                        // 데이터 순 정리
                        reservPlusInfo.tabs.sortWith { info1, info2 -> info1.order.compareTo(info2.order) }
                        StaticDataHelper.getInstance().reservPlusInfo = reservPlusInfo
                    }
                }
                // 후속 처리 요청
                if (callback != null) {
                    callback.accept(response)
                    handled = true
                }
            }
        }
    }
    // 응답이 없거나 후속 처리가 없으면 오류 처리 후 재요청
    if (!handled) {
        ErrorCodes.takeAction(activity, JsonObject()) { model.requestServiceChecker(activity, callback) }
    }
}
