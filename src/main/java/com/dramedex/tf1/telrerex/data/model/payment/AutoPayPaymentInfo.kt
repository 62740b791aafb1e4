package com.dramedex.tf1.telrerex.data.model.payment

/**
 * card is a val that is never null and is built by default. money stays null until assigned.
 */
data class AutoPayPaymentInfo(
        var pgMethodType: String = "",                      // 자동예약신청정보-PG 결제수단 유형
        var payPassYN: String = "",                        // 자동예약신청정보-예약시 결제 비밀번호 입력 여부
        var lastPayInfoYN: String = "",                    // 마지막 결제 정보 여부
        var money: PaymentInfoMoney? = null,
        val card: PaymentInfoCard = PaymentInfoCard()
)
