package com.dramedex.tf1.telrerex.data.model.benefit

/**
 * Every field has a default, so an empty item can be built; status starts as NORMAL, ccSeq at 0
 * and golfInfoSeq at -1.
 */
data class BoosterBenefitItem (
    var status: BenefitCardType = BenefitCardType.NORMAL,

    var benefitType: String? = null,    // 혜택 분류
    var saveCashAmount: Long = 0,       // 절약 e골프 금액
    var area1: String? = null,          // 구/군
    var saveStartDT: String? = null,    // 혜택 시작 기간
    var saveCloseDT: String? = null,    // 혜택 종료 기간
    var benefitImg: String? = null,     // 혜택 이미지
    var benefitTitle: String? = null,   // 혜택 제목
    var benefitText: String? = null,    // 혜택 메시지
    var btnText: String? = null,        // 버튼 텍스트
    var btnLink: String? = null,        // 버튼 링크
    var ccSeq: Int = 0,                 // 혜택 index
    var golfInfoSeq: Int = -1           // 부스터 골프 index
)
