/*
 * Holds the payment method for joining, either money or a card, with defaults so that an empty
 * instance means no method is set. The secondary constructor copies the fields from
 * AutoPayPaymentInfo and turns a missing money section into empty strings.
 */
package com.dramedex.tf1.telrerex.data.model.join

import com.dramedex.tf1.telrerex.data.model.payment.AutoPayPaymentInfo

data class JoinPayMethodData(
    val pgMethodType: String = "",
    val lastPayInfoYN: String = "",
    val payPassYN: String = "",
    val money: JoinPayMoneyData = JoinPayMoneyData(),
    val card: JoinPayCardData = JoinPayCardData(),
) {
    /**
     * A default-constructed instance gives false, because pgMethodType defaults to "".
     */
    val exist: Boolean
        get() = pgMethodType.isNotEmpty()

    /**
     * Only "MONEY" gets the fixed label; any other type, including an empty one, uses
     * card.cardName.
     */
    val name: String
        get() = if (pgMethodType == "MONEY") "카카오페이머니" else card.cardName
    val isMoney: Boolean
        get() = pgMethodType == "MONEY"

    /**
     * If info.money is null, balance and status become ""; otherwise a balance such as 5000
     * becomes "5000". The card fields are read without null checks.
     */
    constructor(info: AutoPayPaymentInfo) : this(
        pgMethodType = info.pgMethodType,
        lastPayInfoYN = info.lastPayInfoYN,
        payPassYN = info.payPassYN,
        money = JoinPayMoneyData(
            balance = info.money?.balance?.toString() ?: "",
            status = info.money?.status ?: ""
        ),
        card = JoinPayCardData(
            cardCorpName = info.card.cardCorpName,
            kardKey = info.card.kardKey,
            extCode = info.card.extCode,
            bgColor = info.card.bgColor,
            cardName = info.card.cardName,
            cardBin = info.card.cardBin,
            imageUrl = info.card.imageUrl
        )
    )
}
