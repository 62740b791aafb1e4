/*
 * Describes one penalty on a golf course, with start and end dates as strings and the remaining
 * days, all nullable under their Gson names.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VXBookingPenaltyInfoItem {

    @SerializedName("golfInfoName")
    @Expose
    var golfInfoName: String? = null

    @SerializedName("penaltyCode")
    @Expose
    var penaltyCode: String? = null

    @SerializedName("penaltyEndDate")
    @Expose
    var penaltyEndDate: String? = null

    @SerializedName("penaltyStartDate")
    @Expose
    var penaltyStartDate: String? = null

    @SerializedName("remainingDate")
    @Expose
    var remainingDate: Int? = null

    // penaltyCode
    // 1 : 가입차단

    fun isBlockMember() : Boolean {
        // This is an exact string match on "1", so a null code or any other code, such as "01",
        // yields false.
        return penaltyCode.equals("1")
    }

}
