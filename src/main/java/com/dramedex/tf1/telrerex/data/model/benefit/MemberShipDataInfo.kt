package com.dramedex.tf1.telrerex.data.model.benefit

//멤버십 데이터
data class MemberShipDataInfo(
    var regularPayYN: String? = null,
    var orderNumber: String? = null,
    var mid: Long = 0,
    var useCouponSeq: String? = null,
    var useEndDT: String? = null,
    var userID: Long = 0,
    var pgName: String? = null,
    var payFailCnt: Long = 0,
    var price: Long = 0,
    var prodName: String? = null,
    var startDT: String? = null,
    var seq: Long = 0,
    var useStartDT: String? = null,
    var pgType: String? = null,
    var pgMethodType: String? = null,
    var salePrice: Long = 0,
    var lastPayDT: String? = null,
    var nickName: String? = null,
    var payFailDT: String? = null,
    var endDT: String? = null,
    var userName: String? = null,
    var prodCode: String? = null,
    var nextPayDT: String? = null,
    var pgCardKey: String? = null,
    var status: String? = null
)
