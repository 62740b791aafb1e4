package com.dramedex.tf1.telrerex.data.model.payment

/**
 * Nothing here derives payTotalCartFee from the owner and friend fees, so whoever fills this
 * object must set it.
 */
data class DivideCartFeeList (
    var visitorCnt : Int  = 0, //비회원 인원수
    var ownerCartFee: Long = 0, //예약자 카트비용
    var friendCartFee: Long = 0, //추가 라운딩인원 카트비용
    var labelCartFeeText: String = "", //예약자 카트비용 추가 멘트
    var payTotalCartFee: Long = 0//전체인원에게 책정되는 카트비용 총합 (예약자 + 추가라운딩인원)
)
