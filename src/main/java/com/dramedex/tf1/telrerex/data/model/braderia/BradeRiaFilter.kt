/*
 * Mutable filter settings; every field defaults to zero, an empty string or an empty list.
 */
package com.dramedex.tf1.telrerex.data.model.braderia

data class BradeRiaFilter(
    var events : ArrayList<String> = arrayListOf(),
    var greenFee : Int = 0,
    var holeCnt : Int = 0,
    var paymentMethod : String = "",
    var timeZone : Int = 0,
    var visitorCnt : Int = 0,
    var visitorCnts : ArrayList<Int> = arrayListOf()
)
