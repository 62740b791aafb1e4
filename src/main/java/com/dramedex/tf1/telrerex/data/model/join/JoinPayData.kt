/*
 * Groups result fields, content and term lists, and payment-method data, each with a default so it
 * can be built with no arguments.
 */
package com.dramedex.tf1.telrerex.data.model.join

/**
 * Only paymentInfo is a var, so it alone can be reassigned after construction.
 */
data class JoinPayData(
    val resultCode: String = "",
    val resultType: String = "",
    val resultMsg: String = "",
    val title: String = "",
    val contentList: List<JoinPayContentData> = listOf(),
    val resultAmountText: String = "",
    val resultAmountDesc: String = "",
    val alertDesc: String = "",
    var paymentInfo: JoinPayMethodData = JoinPayMethodData(),
    val terms: List<JoinPayTermData> = listOf(),
)
