/*
 * Every field has a default, so TimeSet() builds an empty slot; only rate can be reassigned.
 */
package com.dramedex.tf1.telrerex.data.model.teetimesubcriptionapply

data class TimeSet(
    val bookTimeBit: Int = 0,
    val startTime: String? = "",
    val endTime: String? = "",
    val avaibleBookTimeCnt: Int = 0,
    var rate : String = ""
)
