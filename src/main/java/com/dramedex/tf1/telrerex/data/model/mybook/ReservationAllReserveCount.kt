/*
 * Pairs a useYn flag string with a list of reserve-count entries.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

data class ReservationAllReserveCount(
    val useYn: String = "",
    val list: List<AllReserveCountList> = emptyList()
)
