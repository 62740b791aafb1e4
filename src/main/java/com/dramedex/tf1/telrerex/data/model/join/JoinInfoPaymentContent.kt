/*
 * Immutable payment summary: several display strings plus a list of title/description items, all
 * defaulting to empty.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinInfoPaymentContent(
    val alertDesc: String = "",
    val joinServiceFee: String = "",
    val resultAmountText: String = "",
    val playerCnt: String = "",
    val title: String = "",
    val resultAmountDesc: String = "",
    val contentList: List<JoinInfoPaymentContentItem> = listOf()
)
