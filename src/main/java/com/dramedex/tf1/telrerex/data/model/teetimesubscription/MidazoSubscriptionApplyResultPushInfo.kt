/*
 * Holds a Gson-mapped push payload that identifies a subscription result by concierge, golf
 * resort, book time sequence and booking date.
 */
package com.dramedex.tf1.telrerex.data.model.teetimesubscription

import com.google.gson.annotations.SerializedName

/**
 * Missing keys keep 0 or an empty date.
 */
data class MidazoSubscriptionApplyResultPushInfo(
    @SerializedName("conciergeSeq")     var conciergeSeq: Int = 0,           // 컨시어지 시퀀스
    @SerializedName("golfInfoSeq")      var golfInfoSeq: Int = 0,            // 골프리조트 시퀀스
    @SerializedName("bookTimeSeq")      var bookTimeSeq: Int = 0,
    @SerializedName("bookDate")         var bookDate: String = ""            // 부킹날짜
) {
}
