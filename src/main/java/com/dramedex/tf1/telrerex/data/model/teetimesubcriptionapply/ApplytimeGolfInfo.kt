/*
 * Immutable value holder for one golf course listed in ApplytimeInfo, keyed by its golfInfoSeq
 * number.
 */
package com.dramedex.tf1.telrerex.data.model.teetimesubcriptionapply

data class ApplytimeGolfInfo (
    val golfInfoSeq : Int,
    val bookTimeCallPushStatus : String,
    val calendarStartDate : String,
    val area1 : String,
    val area2 : String,
    val addressShort : String,
    val golfInfoName : String,
)
