/*
 * Four read-only String fields; data-class equality compares all four.
 */
package com.dramedex.tf1.telrerex.data.model.cashback

data class RefundReservation(
    val saveAmountDP: String,
    val saveCashbackYN: String,
    val golfInfoName: String,
    val bookDateDP: String
)
