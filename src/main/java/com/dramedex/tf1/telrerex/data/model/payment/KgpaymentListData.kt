package com.dramedex.tf1.telrerex.data.model.payment

/**
 * Every field has a default, so an absent value reads as an empty string or zero rather than null.
 * The YN flags are plain strings, and amounts are whole-number Ints.
 */
data class KgpaymentListData(
    val prodName: String = "",          // 주문상품명
    val kgTID: String = "",             // KG 거래번호
    val orderNumber: String = "",       // 주문번호
    val paymentStatus: String = "",     // 결제 상태
    val amount: Int = 0,                // 결제금액
    val amountTotal: Int = 0,           // 총결제금액(쿠폰포함)
    val useCouponAmount: Int = 0,       // 쿠폰사용금액
    val amountCancel: Int = 0,          // 총취소금액
    val serviceType: String = "",       // 서비스 구분
    val requestYear: Int = 0,           // 요금신청년월
    val receiptYN: String = "",         // 현금영수증발행여부
    val approveCancelYN: String = "",   // 결제 취소 가능 여부
    val pgMethodType: String = "",      // 결제수단
    val pgMethodTypeDP: String = "",    // 결제수단명
    val mupiSeq: Long = 0,              // 자동결제 등록번호
    val pgCancelDueDT: String = "",     // 결제취소 만료날짜
    val paymentDT: String = "",         // 결제일
    val goodsCode: String = "",         // 상품코드
    val subButtonActionUrl: String = "" // 버튼 클릭시 이동 URL
)
