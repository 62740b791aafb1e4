/*
 * Holds one reservation's booking details as a mutable data class; every property has a default,
 * so an instance can be built empty and filled in field by field.
 */
package com.dramedex.tf1.telrerex.data.model.personalization

/**
 * The generated equals and hashCode compare PMT_cashBack_golfInfoSeqs by array reference rather
 * than by contents.
 */
data class PMTReservationBookinfo (
    var PMT_bookSeq:Long = 0L,
    var PMT_select2PlayYN: String? = "N",
    var PMT_bootsterSeq:Long? = 0L,
    var PMT_bookType:String = "",
    var PMT_hiddenPriceCase: String? = "",   // hiddenPriceCase
    var PMT_golfInfoName: String = "",
    var PMT_golfInfoSeq: Int = 0,
    var PMT_holeCnt: Int = 0,
    var PMT_greenFeeDP: Int = 0,
    var PMT_paymentMethodName:String = "", // 결제방법 cash or card...
    var PMT_paymentMethod: String = "", // 결제방식
    var PMT_bookDateName: String = "",
    var PMT_bookDate: String = "",  // 예약날짜
    var PMT_time: String = "",
    var PMT_timezoneName: String = "",
    var PMT_timezone: Int = 0,
    var PMT_isResCashBack: String = "",
    var PMT_realVisitCnt: Int = 0,
    var PMT_cashBack_golfInfoSeqs: Array<Int> = arrayOf()

)
