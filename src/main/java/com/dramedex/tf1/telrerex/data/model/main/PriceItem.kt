/*
 * Mutable holder for one priced entry; every field has a default, so it can be built with no
 * arguments, and only badge may be null.
 */
package com.dramedex.tf1.telrerex.data.model.main

data class PriceItem(
    var golfInfoSeq: Long = -1
    , var dateText: String = ""
    , var greenFeeDC: Long = 0
    , var greenFeeNO: Long = 0
    , var weekText: String = ""
    , var paymentOption: String = ""
    , var area1: String = ""
    , var rendingDate: String = ""
    , var addressShort: String = ""
    , var bookName: String = ""
    , var golfInfoName: String = ""
    , var badge: String? = null
)
