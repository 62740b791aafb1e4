/*
 * Pairs a date and golf course sequence with TimeSet entries.
 */
package com.dramedex.tf1.telrerex.data.model.teetimesubcriptionapply

data class DialogData(
    val yyyyMMdd : String,
    val golfInfoSeq: Int,
    val list : MutableList<TimeSet>
)
