/*
 * Pairs a button link with its text; either may be null.
 */
package com.dramedex.tf1.telrerex.data.model.cash

data class RefundableBtn(
    val btnLink: String? = null,
    val btnText: String? = null
)
