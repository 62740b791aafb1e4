package com.dramedex.tf1.telrerex.data.model.payment

/**
 * Text defaults to empty, while coupon and cash default to null, so a zero amount stays distinct
 * from unset.
 */
data class AutoPayManagerRequestPaymentInfo(
        var pgCardKey: String = "",                        // 자동예약신청정보-결제 시 카드키값
        var pgType: String = "",                           // PG 명
        var payPass: String = "",                          // 간편 결제 비밀번호
        var useCouponSeq: Long? = null,                    // 대상 쿠폰 인덱스
        var useCashAmount: Int? = null,                    // 사용 캐시
        var pgMethodType: String = ""
)
