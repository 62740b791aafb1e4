/*
 * Money balance and status are kept as text and default to empty.
 */
package com.dramedex.tf1.telrerex.data.model.join

data class JoinPayMoneyData(
    val balance: String = "",
    val status: String = "",
)
