package com.dramedex.tf1.telrerex.data.model.payment

import androidx.annotation.Keep
import com.dramedex.tf1.telrerex.data.model.openteesubscription.TimeBits

@Keep
data class AutoPayRequest(
    var requestApplyType: String = "",    // 코스 등록 구분
    var golfInfoSeq: Long = 0,    // 골프장 Seq
    var bookDates: List<String> = arrayListOf(),    // 등록 예약일자
    var bookTimeBit: TimeBits = TimeBits(),    // 등록 예약시간
    var courseSeq: Long = 0,    // 등록 코스
    var paymentCardKey: String = "",    // 등록 카드 Seq
    var amount: Long = 0,    // 등록 결제금액
    var productCode: String = "",    // 상품코드
    var golfInfoName: String = "",    // 골프장명
    var paymentInfo : AutoPayManagerRequestPaymentInfo = AutoPayManagerRequestPaymentInfo()
)
