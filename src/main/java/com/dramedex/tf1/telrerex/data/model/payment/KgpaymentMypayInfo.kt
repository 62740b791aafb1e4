package com.dramedex.tf1.telrerex.data.model.payment

/**
 * KG Payment 결제 데이터 Dto
 */

data class KgpaymentMypayInfo(
    val money: Money = Money(),
    val cards: List<Card> = emptyList(),
    val cardRegisterAppLinkUrl: String = "",
    val cardRemoveAppLinkUrl: String = "",
    val kakaoPayJoinAppLink: String = "",
    val kakaoPayJoinYN: String = "",
    val talkPayAppLinkUrl: String = "",
    val moneyLinkAppLink: String = "",
    val moneyUnlinkAppLink: String = ""
)
