/*
 * Pairs a date string with the alert groups listed under that date.
 */
package com.dramedex.tf1.telrerex.data.model.mybook

data class AllReserveCountList(
    val date: String = "",
    val alertList: List<AlertList> = emptyList()
)
