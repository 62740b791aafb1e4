/*
 * Carries a booking-penalty response: per-course penalty items plus a cancellation count and
 * result code, message and type, all nullable.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VXBookingPenaltyInfo{
    /**
     * Null when the response has no list, so callers must treat null apart from an empty list.
     */
    @SerializedName("list")
    @Expose
    var list: List<VXBookingPenaltyInfoItem>? = null

    @SerializedName("resCancelCnt")
    @Expose
    var resCancelCnt: Int? = null

    @SerializedName("resultCode")
    @Expose
    var resultCode: Int? = null

    @SerializedName("resultMsg")
    @Expose
    var resultMsg: String? = null

    @SerializedName("resultType")
    @Expose
    var resultType: String? = null

}
