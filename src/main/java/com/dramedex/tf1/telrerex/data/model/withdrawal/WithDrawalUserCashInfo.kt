package com.dramedex.tf1.telrerex.data.model.withdrawal

/**
 * Amounts are Long and default to 0, and the text fields default to null when absent.
 */
data class WithDrawalUserCashInfo(
    var refundableRequstCashNote: String? = null,            // 환급신청 가능금액 설명
    var refundableCash: Long = 0,                            // 환급가능금액 Full
    var refundableRequstCash: Long = 0,                      // 환급신청 가능금액
    var refundableDate: String? = null,                      // 환급 날짜 지정 일자

    var linkAuthBankAccount: String? = null,                 // 인증 계좌 기본 개인
)
