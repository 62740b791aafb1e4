package com.dramedex.tf1.telrerex.data.model.aicall

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson uses it,
 * so fields absent from the JSON keep these defaults.
 */
data class NordaLixInfo(
	// 시퀀스 번호
	@SerializedName("seq")
	var seq : Long = 0,
	@SerializedName("alarmYn")
	var alarmYn: String? = null,
	@SerializedName("planCancelDT")
	var planCancelDT: String? = null,
	@SerializedName("planCloseDT")
	var planCloseDT: String? = null,
	@SerializedName("planComplateDT")
	var planComplateDT: String? = null,
	// 부킹 가능 시간을 비트로 사용
	@SerializedName("bookTimeBit")
	var bookTimeBit: Int = 0,
	@SerializedName("etcParams")
	var etcParams: String? = null,
	@SerializedName("etcParams2")
	var etcParams2: String? = null,
	// 그린피 비트 1 9만 이하/ 9~15/ 15~20/ 20만원 이상
	@SerializedName("greenFeeBit")
	var greenFeeBit: Int? = null,
	@SerializedName("holeCnt")
	var holeCnt: Int = 0,
	// 라운딩 종류
	@SerializedName("holeCD")
	var holeCD: String? = null,
	// 글 등록한 시간
	@SerializedName("regDate")
	var regDate: Long = 0,
	// 글 수정한 시간
	@SerializedName("editDate")
	var editDate: Long = 0,
	// 프로그램명
	@SerializedName("planName")
	var planName: String = "",
	// 프로그램 썸네일 이미지 URL
	@SerializedName("thumbnailImgUrl")
	var thumbnailImgUrl: String? = null,
	// 글 등록한 사람의 시퀀스 번호
	@SerializedName("userID")
	var userID: Long = 0,
	// 조인 가능한 사람 1인 / 2인 / 3인 / 부부
	@SerializedName("joinOption")
	var joinOption: String? = null,
	// 조인 가능한 사람 표시 용
	@SerializedName("joinOptionDP")
	var joinOptionDP: String? = null,
	// 예약 상태값
	@SerializedName("resStatus")
	var resStatus: String? = null,
	// 예약 상태값
	@SerializedName("status")
	var status: String? = null,
	// 예약 종류
	@SerializedName("bookType")
	var bookType: String? = null,
	// 골프장 리스트
	@SerializedName("golfInfoList")
	var golfInfoList: ArrayList<NordaLixGolfInfo> = arrayListOf(),
	// 예약 날짜 리스트
	@SerializedName("bookDateList")
	var bookDateList: ArrayList<NordaLixBookDate> = arrayListOf(),
	// 예약 가능 시간 리스트
	@SerializedName("bookTimeList")
	var bookTimeList: ArrayList<NordaLixBookTime> = arrayListOf(),
	// 지역 리스트
	@SerializedName("areaList")
	var areaList: ArrayList<NordaLixArea> = arrayListOf(),
	@SerializedName("expireDate")
	var expireDate: String = "",
	@SerializedName("matchCnt")
	var matchCnt: Long = 0
) {
	fun getGreenFeeString(): String {
		// Only the single bits 1, 2, 4 and 8 get a label. A combined value such as 3 (1|2), as
		// well as 0 or null, yields an empty string rather than a range.
		return if (greenFeeBit == null) {
			""
		} else if (greenFeeBit == 1) {
			"~9만원"
		} else if (greenFeeBit == 2) {
			"9~15만원"
		} else if (greenFeeBit == 4) {
			"15~20만원"
		} else if (greenFeeBit == 8) {
			"20만원~"
		} else {
			""
		}
	}

	fun getJoinOptionString(): String {
		// joinOption is compared as the text "1" to "4", not as a number. "4" shows as a couple,
		// and any other value, including null, shows as empty.
		return if (joinOption == "1") {
			"1인"
		} else if (joinOption == "2") {
			"2인"
		} else if (joinOption == "3") {
			"3인"
		} else if (joinOption == "4") {
			"부부"
		} else {
			""
		}
	}
}
