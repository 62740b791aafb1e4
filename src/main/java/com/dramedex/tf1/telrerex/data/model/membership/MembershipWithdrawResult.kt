package com.dramedex.tf1.telrerex.data.model.membership

import com.google.gson.annotations.SerializedName

/**
 * 멤버십 탈퇴 결과
 */
data class MembershipWithdrawResult(
        @SerializedName("isRefund")
        val isRefund: Boolean = false,              // 환급여부(true/false)
        @SerializedName("title")
        var title: String = "",
        @SerializedName("message")
        var message: String = ""
)
