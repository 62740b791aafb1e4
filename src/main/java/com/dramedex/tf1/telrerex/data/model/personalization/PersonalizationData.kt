package com.dramedex.tf1.telrerex.data.model.personalization

/**
 * Array fields compare by reference, so equals() and hashCode() treat two instances with equal
 * array contents as different unless they hold the same array objects. copy() is shallow, so a
 * copy shares its arrays with the source. Every field is var, so a change made through one
 * reference is seen by all holders. Empty strings and empty arrays are the defaults, but
 * gfd_AreaID starts at -1 and gfd_timezone starts as "전체".
 */
data class PersonalizationData(
    // 상태값 저장용
    var comm_userNickName: String = "",           // 닉네임
    var ppSeqList: Array<Long> = arrayOf(),       // 시퀀스 리스트

    // 검색 조건
    var sr_date: String = "",                     // 날짜
    var sr_dateName: String = "",                 // 날짜 표시용 이름
    var sr_searchName: String = "",               // 검색어
    var sr_listType: Int = 0,                     // 리스트 타입
    var sr_filterFlagCashBack: String = "",       // 캐시백 필터
    var sr_AreaNames: Array<String> = arrayOf(),  // 지역명 배열
    var sr_AreasIDs: Array<Int> = arrayOf(),      // 지역 ID 배열
    var sr_TimeZoneNames: Array<String> = arrayOf(), // 시간대 이름 배열
    var sr_filterTimeZones: Array<Int> = arrayOf(),  // 시간대 필터
    var sr_GreenFeeNames: Array<String> = arrayOf(), // 그린피 이름 배열
    var sr_filterGreenFees: Array<Int> = arrayOf(),  // 그린피 필터
    var sr_tees_golfInfoName: String = "",           // 골프장명
    var sr_tees_golfInfoSeq: Long = 0L,              // 골프장 시퀀스
    var sr_tees_minGreenFee: Long = 0L,              // 최소 그린피
    var sr_visitorCnts: Array<Int> = arrayOf(),      // 인원 리스트
    var sr_paymentMethod: String = "",               // 결제 방법
    var sr_reservFlag: String = "",                  // 예약 플래그
    var sr_hole: Array<Int> = arrayOf(),             // 라운딩 홀수

    // 골프장 상세 정보
    var gfd_golfInfoName: String = "",
    var gfd_golfInfoSeq: Int = 0,
    var gfd_AreaName: String = "",
    var gfd_AreaID: Int = -1,
    var gfd_dateName: String? = "",
    var gfd_date: String? = "",                    // 날짜
    var gfd_midazoCount: Int = 0,
    var gfd_timezone: String? = "전체",
    var gfd_avgStarScore: Float = 0f,
    var gfd_flagCashBack: String = "",
    var gfd_cashBack_golfInfoSeqs: Array<Int> = arrayOf(),

    // 결제 정보
    var pmt_bookSeq: Long = 0L,
    var pmt_select2PlayYN: String? = "N",          // 셀렉터2플레이
    var pmt_bootsterSeq: Long? = 0L,
    var pmt_bookType: String = "",
    var pmt_hiddenPriceCase: String? = "",
    var pmt_golfInfoName: String = "",
    var pmt_golfInfoSeq: Int = 0,
    var pmt_holeCnt: Int = 0,
    var pmt_greenFeeDP: Int = 0,
    var pmt_paymentMethodName: String = "",
    var pmt_paymentMethod: String = "",
    var pmt_bookDateName: String = "",
    var pmt_bookDate: String = "",
    var pmt_time: String = "",
    var pmt_timezoneName: String = "",
    var pmt_timezone: Int = 0,
    var pmt_isResCashBack: String = "",
    var pmt_realVisitCnt: Int = 0,
    var pmt_cashBack_golfInfoSeqs: Array<Int> = arrayOf(),
)
