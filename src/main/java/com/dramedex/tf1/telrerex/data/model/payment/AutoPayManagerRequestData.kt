package com.dramedex.tf1.telrerex.data.model.payment

/**
 * Every field has a default, so an empty request can be built and filled in later. Each instance
 * gets its own new lists, and paymentInfo starts non-null.
 */
data class AutoPayManagerRequestData(
        var status: String = "",                                              // 상태
        var greenFeeBit: Int? = null,                                         // 그린피 유형
        var joinOption: String = "",                                          // 참여옵션
        var planName: String = "",                                            // 오토예약명
        var golfInfoList: ArrayList<Int> = ArrayList(),                       // 골프장 +항목 IDX List
        var bookDateList: ArrayList<String> = ArrayList(),                    // 희망예약일
        var bookTimeList: ArrayList<String> = ArrayList(),                    // 예약 가능한 해당 시간 범위
        var areaList: ArrayList<Int> = ArrayList(),                           // 지역
        var paymentInfo: AutoPayManagerRequestPaymentInfo? = AutoPayManagerRequestPaymentInfo()           // 결제 정보
)
