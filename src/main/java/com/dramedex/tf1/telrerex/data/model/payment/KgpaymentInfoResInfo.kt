/*
 * Holds one booking's details as mutable fields: text fields default to empty, sequence numbers to
 * zero, and targetCnt to null.
 */
package com.dramedex.tf1.telrerex.data.model.payment

data class KgpaymentInfoResInfo(

    var golfInfoSeq: Long = 0,
    var resSeq: Long = 0,
    var bookDate: String = "",
    var courseName: String = "",
    var bookTime: String = "",
    var userName: String = "",
    var userContact: String = "",
    var golfInfoName: String = "",
    var targetCnt:Int? = null
)
