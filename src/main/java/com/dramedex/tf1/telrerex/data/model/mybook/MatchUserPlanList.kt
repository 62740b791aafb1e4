package com.dramedex.tf1.telrerex.data.model.mybook

import com.dramedex.tf1.telrerex.data.model.membership.MemberShipInfo

//플레이 보드 (모집 게시글) 결과
data class MatchUserPlanList(
    val mutSeq: Long = 0,
    val mbtSeq: Long = 0,
    val status: String? = "",
    val statusCode: Int = 0,
    val golfInfoName: String? = "",
    val golfInfoSeq: Int = 0,
    val logo: String? = "",
    val addressShort: String? = "",
    val bookDate: String? = "",
    val bookTime: String? = "",
    val greenFeeDC: Long = 0,
    val paymentMethod: String? = "",
    val holeCD: String? = "",
    val holeCnt: Long = 0,
    val bookTimeCloseDT: String? = "",
    val joinOption: String? = null,
    val joinOptionDP: String? = null,
    val paymentOption: String? = null,
    val paymentOptionDP: String? = null,
    val paymentOption2: String? = null,
    val paymentOption2DP: String? = null,
    val optionDP: String? = null,
    val etcInfo: String? = "",
    val nickName: String? = "",
    val userContact: String? = "",
    val editDate: String? = "",
    val totalDistance: Long = 0,
    val closeDisplayDT: String? = "",
    val regDate: String? = "",
    val courseNameDP: String? = null,
    val golfNameDP: String? = null,
    val golfNameExposureYN: String? = null,
    val memberShipInfo: MemberShipInfo = MemberShipInfo()
)
