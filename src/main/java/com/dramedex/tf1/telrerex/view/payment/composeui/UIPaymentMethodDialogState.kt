/*
 * Immutable bundle of dialog strings in which every field defaults to empty, so callers set only
 * the fields they need and use copy() to change any of them.
 */
package com.dramedex.tf1.telrerex.view.payment.composeui

data class UIPaymentMethodDialogState(
    val alert: String = "",
    val label: String = "",
    val amount: String = "",
    val totalLabel: String = "",
    val totalAmount: String = "",
    val action: String = "",
    val pgMethodType: String = "",
    val kardKey: String = ""
)
