package com.dramedex.tf1.telrerex.data.model.membership

import com.google.gson.annotations.SerializedName
import com.dramedex.tf1.telrerex.data.model.Banner

/**
 * Every parameter has a default, so Kotlin gives this class a no-arg constructor; Gson builds
 * through it, and keys absent from the response keep these defaults. Only properties without
 * SerializedName depend on their Kotlin names matching the JSON keys, so renaming one changes what
 * is read.
 */
data class MembershipManageData(
    val isMembershipUser: Boolean = false,              // 멤버십 회원 여부
    val manageTitle: String = "",                       // 멤버십 관리 타이틀
    val manageSubTitle: String = "",                    // 멤버십 관리 서브타이틀
    val manageTopBtn: Boolean = false,                  // 상단 Btn display 여부
    val manageTopBtnText: String? = null,               // 상단 Btn text
    val manageTopBtnSubText: String? = null,            // 상단 Btn subtext
    val manageTopBtnUrl: String = "",                   // 상단 Btn link
    val usedBenefitList: List<BenefitItem> = emptyList(), // 내가 사용한 혜택 (List)
    val benefitList: List<BenefitItem> = emptyList(),   // 멤버십 혜택 리스트
    val usedCount: Int = 0,                             // 사용한 혜택 갯수
    val eventList: List<Banner> = emptyList(),          // 멤버십 프로모션 배너
    val membershipInfoMap: MembershipInfoMap = MembershipInfoMap(), // 멤버십 기본 정보
    val membershipHistory: MembershipHistory = MembershipHistory(), // 서비스 이용/결제 내용
    val isMembershipEndNotiBtn: Boolean = false,        // 멤버십 해지 예정 다음결제예정일 변경 Notice
    val membershipEndDT: String = "",                   // 멤버십 해지 기준 마감일
    val noticePopInfo: NoticePopInfo = NoticePopInfo(), // 멤버십 정보 notice
    val manageNoticeBanner: Banner? = null,             // 멤버십 notice Banner
    val managePayCancelBtn: Boolean = false,            // 해지 bottom Btn Display 여부
    val managePayCancelBtnInfo: ManagePayCancelBtnInfo = ManagePayCancelBtnInfo() // Btn Info
) {
    data class Event(
        val imgUrl: String = "",            // Image Url
        val linkUrl: String = ""            // Link Url
    )

    /**
     * The MstName and MstName2 keys are capitalised in the JSON, hence the explicit
     * SerializedName. Counts and amounts here arrive as strings, so callers must parse them before
     * any arithmetic.
     */
    data class BenefitItem(
        val code: String = "",
        val lvl: String = "",                       // Level
        val unusedTxt: String = "",                 // 미사용 내역
        val benefitUseCnt: String = "",             // 사용 내역
        val linkUrl: String = "",                   // Link Url
        val benefitViewType: String = "",           // 혜택 View Type
        @SerializedName("MstName")
        val mstName: String = "",                   // MstName
        @SerializedName("MstName2")
        val mstName2: String = "",                  // MstName2 (스크린골프 View용)
        val benefitAmt: String = "",                // Benefit 금액
        val imgUrl: String = "",                    // Image Url
        val title: String = "",                     // Title (App Level 사용)
        val subTitle: String = "",                  // Sub Title (App Level 사용)
        val benefitButtonTxt: String = "",          // Benefit (Grid UI용 Btn Text)
        val usedBenefitLink: String? = null,        // Benefit (List UI 사용한 혜택 전용 Btn Link)
        val unUsedBenefitLink: String? = null       // Benefit (List UI 사용하지 않은 혜택 전용 Btn Link)
    )

    /**
     * The YN fields are strings, not booleans, and an empty string is their default. Only
     * delayDiff is numeric, and it is 0 when absent.
     */
    data class MembershipInfoMap(
        val prodName: String = "",                      // 상품명
        val prodCode: String = "",                      // 상품 코드
        val regularPayYN: String = "",                  // 정기결제 여부
        val nextPayDT: String = "",                     // 다음 결제 예정일
        val salePrice: String = "",                     // 판매가
        val price: String = "",                         // 정가
        val lastPayDT: String = "",                     // 마지막 결제일
        val mid: String = "",                           // 회원 등급
        val startDT: String = "",                       // 멤버십 시작일
        val endDT: String = "",                         // 멤버십 종료일
        val userName: String = "",                      // 사용자명
        val userID: String = "",                        // UserID
        val status: String = "",                        // 멤버십 상태
        val delayYN: String = "",                    // 연체 여부
        val delayDiff: Long = 0                         // 연체 일수
    )

    /**
     * The Boolean flags here default to false when missing, while the YN strings default to empty,
     * so the two kinds need different checks.
     */
    data class PaymentInfo(
        val pgMethodType: String = "",              // 결제 Method Type
        val pgCardKey: String = "",                 // 카드 Key
        val pgType: String = "",                    // PG Type
        val money: Money = Money(),                 // 무통장 입금 정보
        val lastPayInfoYN: String = "",             // 결제 정보 여부
        val payPassYN: String = "",                 // 결제비밀번호 존재 여부
        val card: Card = Card(),                    // 카드 정보
        val isPaymentMethodExist: Boolean = false,  // 결제수단 존재 여부
        val isDirectPayYN: Boolean = false,         // 정기결제 / 카드결제 구분
        val isRegularPayFailUser: Boolean = false   // 정기결제 실패 회원 여부
    )

    data class Money(
        val status: String = "",    // 입금 상태
        val balance: String = ""    // 잔액
    )

    data class MembershipHistory(
        val serviceUsePeriodTxt: String = "",   // 서비스 사용기간 Txt
        val nextPaymentDT: String = "",         // 다음 결제 예정일
        val nextPaymentAmt: String = "",        // 다음 결제금액
        val nextPaymentAmtTxt: String = "",     // 다음 결제금액 Txt
        val nextProdName: String = "",          // 다음 상품명
        val paymentInfo: PaymentInfo = PaymentInfo()
    )

    data class Card(
        val cardName: String = "",      // 카드 이름
        val cardCorpName: String = "",  // 카드 회사 이름
        val bgColor: String = "",       // 카드 BG Color
        val imageUrl: String = "",      // Card 이미지 URL
        val extCode: String = "",       // 카드 반전( 0 / 1 )
        val kardKey: String = "",       // Kard key 정보
        val cardBin: String = ""        // 카드 Bin 조회
    )

    /**
     * displayYN and linkUrl stay null when absent, so a missing popup must be told apart from an
     * empty one. type falls back to 0.
     */
    data class NoticePopInfo(
        val displayYN: String? = null,  // POP UP DisplayYN
        val type: Int = 0,                // POP UP Type
        val linkUrl: String? = null     // PopUp LinkUrl
    )

    /**
     * Unlike the other nested classes, these fields are var, so an instance can be changed after
     * parsing.
     */
    data class ManagePayCancelBtnInfo(
        var btnText: String? = null,                            // btnText
        var bottomTitle: String? = null,                        // Bottom Title
        var bottomLink: String? = null                          // Bottom Link
    )
}
