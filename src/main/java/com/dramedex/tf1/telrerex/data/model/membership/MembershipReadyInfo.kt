package com.dramedex.tf1.telrerex.data.model.membership

import com.dramedex.tf1.telrerex.data.model.Term
import com.dramedex.tf1.telrerex.data.model.payment.AutoPayPaymentInfo
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentInfoPayInfo

/**
 * Every property has a default, so an instance can be built with no arguments. The var fields can
 * be changed after construction and still count in equals and hashCode, and copy() shares the same
 * productSubInfos list.
 */
data class MembershipReadyInfo(
    //상품정보
    val productInfo: MembershipProductInfo = MembershipProductInfo(),
    //상품아이템목록
    val productItemList: List<MembershipProductItem> = emptyList(),
    //결제수단정보
    var paymentInfo: AutoPayPaymentInfo? = null,
    //회원이용약관링크
    val membershipUseTermsUrl: String = "",
    //결제회원이용약관링크
    val paymembershipTermsUrl: String = "",
    //개인정보수집이용약관링크
    val personalInfoGatherTermsUrl: String = "",
    //온라인구독서비스정기결제이용약관링크
    val userOfferagreeTermsUrl: String = "",
    //보류결제정보목록
    val unPayList: List<KgpaymentInfoPayInfo> = emptyList(),
    //약관목록
    val terms: List<Term> = emptyList(),
    //enterType
    var enterType:String? = null,

    // 상품 상단 라벨
    val productTopTitle: String = "",
    // 상품 부가정보
    val productSubInfo: String = "",
    // 상품 부가정보 목록
    val productSubInfos: ArrayList<String> = ArrayList(),
    // 프로모션 코드
    var inviteCode: String? = null,
    // 페이지 이탈시 바텀링크
    var pageLeaveBottomLink: String? = null,
    // 기존 이용기간 정보
    val previousUsagePeriod: String = "",
)
