/*
 * Holds one payment record's identifiers, status, amounts, coupon use, goods and payment-method
 * details, with every field defaulting to an empty string, zero or a new card so it can be built
 * without arguments.
 */
package com.dramedex.tf1.telrerex.data.model.payment

/**
 * Money is the only nullable field, while card always starts as a new PaymentInfoCard, so readers
 * must null-check money but not card.
 */
data class KgpaymentInfoPayInfo(
    var kgTID: String = "",
    var orderNumber: String = "",
    var serviceType: String = "",
    var paymentStatus: String = "",
    var amount: Long = 0L,
    var amountTotal: Long = 0L,
    var amountTotalSaleFee: Long = 0, //결제금액 수수료
    var useCouponYN: String = "",
    var useCouponAmount: Int = 0,
    var useCouponSeq: String = "",
    var useCouponName: String = "",
    var goodsCode: String = "",
    var goodsName: String = "",
    var pgMethodType: String = "",
    var payPassYN: String = "",
    var lastPayInfoYN: String = "",
    var money: PaymentInfoMoney? = null,
    var card: PaymentInfoCard = PaymentInfoCard()
)
