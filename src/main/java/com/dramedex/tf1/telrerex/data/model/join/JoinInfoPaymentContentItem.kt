/*
 * Immutable title and description pair; both default to empty strings.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinInfoPaymentContentItem(
    val title: String = "",
    val desc: String = ""
)
