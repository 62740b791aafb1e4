package com.dramedex.tf1.telrerex.data.model.personalization

/**
 * 선호골프장 '개인화' 관련 데이터 모델
 */
data class GFDGolfinfoBookTime(
    var GFD_golfInfoName: String = "",	//골프장 명
    var GFD_golfInfoSeq: Int = 0,		//골프장 seq
    var GFD_AreaName: String = "",		//지역 명
    var GFD_AreaID: Int = -1,			//지역 ID
    var GFD_dateName: String? = "",		//오늘, 내일 등 날짜 구분을 위한 code가 아닌 날짜명
    var GFD_date: String? = "",	//예약 일
    var GFD_midazoCount: Int = 0,	//예약 가능 시간 수
    var GFD_timezone: String? = "전체",	//예약 가능 시간대
    var GFD_avgStarScore: Float = 0.0f, //평균 별점
    var GFD_flagCashBack: String = "",	//캐쉬백 사용여부
    var GFD_cashBack_golfInfoSeqs: Array<Int> = emptyArray()
)
