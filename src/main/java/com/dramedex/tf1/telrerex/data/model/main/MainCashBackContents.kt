package com.dramedex.tf1.telrerex.data.model.main

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-arg constructor; a response without
 * orderNum keeps 91, and missing amounts stay 0.
 */
data class MainCashBackContents(
    @SerializedName("orderNum")
    var orderNum: Int = 91,              // 메인표시순번 (일반전환)
    @SerializedName("memberShipJoinYN")
    var memberShipJoinYN: String? = null,    // 멤버십 비회원 가입 여부 Y/N
    @SerializedName("btnTxt")
    var btnTxt: String? = null,              // 버튼 글
    @SerializedName("availableCashBackAmt")
    var availableCashBackAmt: Int = 0,     // 현금전환 가능금액
    @SerializedName("totalCashBackAmt")
    var totalCashBackAmt: Int = 0,         // 전체 캐쉬백 금액
    @SerializedName("maxAvailableCashBackAmt")
    var maxAvailableCashBackAmt: Int = 0,   // 보유한 캐쉬백금액중 거래가능한 최대금액(예약중인 캐쉬백금액 차감한 금액)
    @SerializedName("btnLinkUrl")
    var btnLinkUrl: String? = null            // 버튼 이동 url
)
