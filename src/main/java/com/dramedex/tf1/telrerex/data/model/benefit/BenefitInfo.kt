package com.dramedex.tf1.telrerex.data.model.benefit

/**
 * Every property has a non-null default, so BenefitInfo() with no arguments is valid and no nested
 * info is null.
 */
data class BenefitInfo (
    // member ship info
    var userMemberShipInfo: UserMemberShipInfo = UserMemberShipInfo(),
    // 유효한 쿠폰 수량
    var couponCnt: Long = 0L,
    // 내 골프어라운드 캐시 정보
    var cashInfo: CashInfo = CashInfo(),
    // Notice Button Info
    var noticeBtn: NoticeBtn = NoticeBtn(),
    // 부스터 정보
    var boosterBenefitInfo: BoosterBenefitInfo = BoosterBenefitInfo(),
    // KG 혜택 정보
    var kgBenefitInfo: KgBenefitInfo = KgBenefitInfo()
)
