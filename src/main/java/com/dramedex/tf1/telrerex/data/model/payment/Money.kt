/*
 * Holds a balance with its status and disabled message; every field has a default, with balance
 * starting at zero.
 */
package com.dramedex.tf1.telrerex.data.model.payment

data class Money(
    val disabled_message: String = "",
    val status: String = "",
    val balance: Long = 0
)
