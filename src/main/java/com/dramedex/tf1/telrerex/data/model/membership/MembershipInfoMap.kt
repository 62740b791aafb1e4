package com.dramedex.tf1.telrerex.data.model.membership

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson can then
 * start from these defaults and overwrite only the keys present in the JSON. The dates stay
 * yyyyMMdd strings.
 */
data class MembershipInfoMap(

    @SerializedName("prodCode")
    val prodCode: String = "",

    /**
     * 자동결제 여부
     */
    @SerializedName("regularPayYN")
    val regularPayYN: String = "",

    /**
     * 다음 결제일
     */
    @SerializedName("nextPayDT")
    val nextPayDT: String = "",

    /**
     * 멤버쉽 할인 가격
     */
    @SerializedName("salePrice")
    val salePrice: Int = 0,

    @SerializedName("lastPayDT")
    val lastPayDT: String = "",


    /**
     * 멤버쉽 할인 전 가격
     */
    @SerializedName("price")
    val price: Int = 0,

    @SerializedName("mid")
    val mid: Int = 0,

    /**
     * 멤버쉽 시작 일자 yyyyMMdd
     */
    @SerializedName("startDT")
    val startDT: String = "",

    /**
     * 멤버쉽 종료 일자 yyyyMMdd
     */
    @SerializedName("endDT")
    val endDT: String = "",

    /**
     * 유저명
     */
    @SerializedName("userName")
    val userName: String = "",

    /**
     * 유저아이디
     */
    @SerializedName("userID")
    val userID: Long = 0,

    /**
     * 상태값
     */
    @SerializedName("status")
    val status: String = ""
)
