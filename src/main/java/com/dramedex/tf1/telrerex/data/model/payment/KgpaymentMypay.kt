package com.dramedex.tf1.telrerex.data.model.payment

/**
 * info defaults to a fresh KgpaymentMypayInfo, so it is never null.
 */
data class KgpaymentMypay(
    val payPassTermsUrl: String = "",   //페이패스 약관 URL
    val payPassYN: String = "",         //페이패스 가입여부
    val info: KgpaymentMypayInfo = KgpaymentMypayInfo()
)
