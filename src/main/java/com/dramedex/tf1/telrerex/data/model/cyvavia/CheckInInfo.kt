/*
 * Holds a check-in record that Gson fills from JSON, with each annotated property bound to the key
 * named in its SerializedName. Nothing here checks or converts values, so any key the JSON omits
 * stays null, and every property is a var that callers can change after parsing.
 */
package com.dramedex.tf1.telrerex.data.model.cyvavia

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * the last two properties are never null: they start as an empty string and false. Without
 * annotations, Gson matches those two by their own field names, and equals and copy cover all
 * properties.
 */
data class CheckInInfo(
    @SerializedName("userName") var userName: String? = null,
    @SerializedName("gender") var gender: Int? = null,
    @SerializedName("lockerRoomType") var lockerRoomType: String? = null,
    @SerializedName("nameTag") var nameTag: String? = null,
    @SerializedName("golfInfoName") var golfInfoName: String? = null,
    @SerializedName("golfInfoFullName") var golfInfoFullName: String? = null,
    @SerializedName("golfLockStatus") var golfLockStatus: String? = null,
    @SerializedName("golfCheckInGuideMsg") var golfCheckInGuideMsg: String? = null,
    @SerializedName("golfCheckInQRResetTime") var golfCheckInQRResetTime: Int? = null,
    @SerializedName("golfCheckInCode") var golfCheckInCode: Int? = null,
    @SerializedName("lockerKey") var lockerKey: String? = null,
    @SerializedName("resSeq") var resSeq: Long? = null,
    @SerializedName("bookDate") var bookDate: String? = null,
    @SerializedName("bookTime") var bookTime: String? = null,
    @SerializedName("courseName") var courseName: String? = null,
    @SerializedName("holeCnt") var holeCnt: Int? = null,
    @SerializedName("resLockerRegStatus") var resLockerRegStatus: String? = null,
    @SerializedName("resLockerErrTitle") var resLockerErrTitle: String? = null,
    @SerializedName("resLockerErrMessage") var resLockerErrMessage: String? = null,
    @SerializedName("qrEncriptKey") var qrEncriptKey: String? = null,
    @SerializedName("isHandShakeStatus") var isHandShakeStatus: String? = null,
    @SerializedName("lockerViewYN") var lockerViewYN: String? = null,
    @SerializedName("golfLockerUseYN") var golfLockerUseYN: String? = null,
    @SerializedName("lockerUseYN") var lockerUseYN: String? = null,
    @SerializedName("tooltipDescDP") var tooltipDescDP: String? = null,
    @SerializedName("popupLinkUrl") var popupLinkUrl: String? = null,
    var qrEncordUrl: String = "",
    var startLottieAnimation: Boolean = false
)
