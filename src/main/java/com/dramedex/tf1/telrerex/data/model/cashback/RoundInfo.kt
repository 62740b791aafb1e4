/*
 * Read-only record holding a RefundReservation list plus three Int and two String fields.
 */
package com.dramedex.tf1.telrerex.data.model.cashback

data class RoundInfo(
    val maxCashBackSaveCnt: Int,
    val lvl: Int,
    val useEndDate: String,
    val list: List<RefundReservation>,
    val useCashBackCnt: Int,
    val useStartDate: String
)
