/*
 * Holds one join request record that Gson reads from or writes to JSON, with each annotated
 * property bound to the key named in its @SerializedName. Because every constructor parameter has
 * a default, the class has a no-argument constructor. Keys missing from the JSON therefore leave
 * numbers at 0 and strings null.
 */
package com.dramedex.tf1.telrerex.data.model.bookingmanager

import com.google.gson.annotations.SerializedName

/**
 * isSwitchOnOff has no annotation, so Gson binds it under its own property name, and it starts
 * false.
 */
data class ResRequestUserInfo (
    @SerializedName("reqJoinSeq")
    var reqJoinSeq: Long = 0,
    @SerializedName("matchBookSeq")
    var matchBookSeq: Long = 0,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("statusCode")
    var statusCode: String? = null,
    @SerializedName("regDate")
    var regDate: String? = null,
    @SerializedName("greenFeeDC")
    var greenFeeDC: Long = 0,
    @SerializedName("paymentMethod")
    var paymentMethod: String? = null,
    @SerializedName("joinOption")
    var joinOption: Int = 0,
    @SerializedName("joinOptionDP")
    var joinOptionDP: String? = null,
    @SerializedName("etcInfo")
    var etcInfo: String? = null,
    @SerializedName("userID")
    var userID: Long = 0,
    @SerializedName("userName")
    var userName: String? = null,
    @SerializedName("userNameDP")
    var userNameDP: String? = null,
    @SerializedName("userContact")
    var userContact : String? = null,
    @SerializedName("userContactDP")
    var userContactDP: String? = null,
    @SerializedName("messageTemplate")
    var messageTemplate: String? = null,
    @SerializedName("reqExceptYN")
    var reqExceptYN: String? = null,
    var isSwitchOnOff: Boolean = false //for getting on off state
)
