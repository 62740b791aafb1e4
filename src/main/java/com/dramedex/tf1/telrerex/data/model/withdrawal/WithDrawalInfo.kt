/*
 * Withdrawal payload with confirmation notes, user cash info and two WithDrawalBottomInfo
 * sections, one for confirmation and one for refund requests, each defaulting to an empty
 * instance.
 */
package com.dramedex.tf1.telrerex.data.model.withdrawal

import com.google.gson.annotations.SerializedName

data class WithDrawalInfo(
    @SerializedName("confirmNoteList")
    var confirmNoteList: ArrayList<String> = arrayListOf(),
    @SerializedName("userCashInfo")
    var withDrawalUserCashInfo: WithDrawalUserCashInfo = WithDrawalUserCashInfo(),
    @SerializedName("confirmBottomInfo")
    var confirmBottomInfo: WithDrawalBottomInfo = WithDrawalBottomInfo(),
    @SerializedName("refundRequestBottomInfo")
    var refundRequestBottomInfo: WithDrawalBottomInfo = WithDrawalBottomInfo()
)
