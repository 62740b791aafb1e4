/*
 * Holds the pass open flag, failure count and failure popup message, which default to an empty
 * string or zero.
 */
package com.dramedex.tf1.telrerex.data.model.payment

data class PayPassInfo(
    val passOpenYN: String = "",
    val passFailCnt: Int = 0,
    val passFailPopMsg: String = ""
)
