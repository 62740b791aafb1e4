/*
 * Holds two cash amounts as Long, a total and the current month's saving, both starting at zero.
 */
package com.dramedex.tf1.telrerex.data.model.benefit

data class CashInfo(
    var totalCash: Long = 0,
    var curMonthSaveCash: Long = 0
)
