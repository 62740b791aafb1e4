package com.dramedex.tf1.telrerex.data.model

/**
 * Every field has a default, so this can be built without arguments.
 */
data class ServiceApplyInfo(
    /** 골프장시퀀스 */
    var golfInfoSeq:Int = 0

    /** 골프장 적용할인정보종류명 */
    , var applyType:String = ""

    /** R/T 여부 */
    , var requestYN:String = ""

    /** 요일구분명(주중/토/일/주말) */
    , var weekType:String = ""

    /** 날짜 */
    , var bookDate:String = ""

)
