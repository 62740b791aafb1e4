package com.dramedex.tf1.telrerex.data.model.join

data class JoinInfoData(
	val    resultCode: String = "",    // 결과코드
	val    resultType: String = "",    // 결과타입
	val    resultMsg: String = "",     // 결과메세지
	val    myOwner: String = "",       // 예약가입자 유형(Y=예약자, ''=일반회원, R=가입신청자, N=가입미신청)
	val    myUserInfo: JoinInfoFriendData = JoinInfoFriendData(),
	val    joinShareUrl: String = "",
	val    alertPopTitle: String = "", // 팝업 타이틀
	val    alertPopContent: String = "",// 팝업 내용
	val    joinPushYN: String = "",    // 푸시발송여부
	val    userConditionInfo: JoinInfoUserData = JoinInfoUserData(),       // 사용자 조건
	val    info: JoinInfoReservationData = JoinInfoReservationData(),      // 예약가입 정보
	val    paymentContents: JoinInfoPaymentContent = JoinInfoPaymentContent(),              // 결제 타이틀과 금액
	var    paymentInfo: JoinPayMethodData = JoinPayMethodData(),           // 결제수단 목록
	val    friends: MutableList<JoinInfoFriendData> = mutableListOf(),            // 멤버리스트
	var    friendsOrigin: List<JoinInfoFriendData> = listOf(),             // 멤버리스트( 복사본 )
	val    friendsInviteCnt: Int = 0,      // 초대 가능 동반인 숫자
	val    friendsDesc: String = "",       // 멤버 타이틀
	val    friendsSubDesc: String = "",    // 멤버 설명
	val    conditionTagList: List<String> =  listOf(),      // 이용자 조건 태그
	val    roundInfoTagList: List<String> =  listOf(),      // 넘겨받은 라운드 정보 태그
	val    resultContent: JoinInfoResultContent = JoinInfoResultContent(),  // 결과화면 관련
	val userConditionFilterList: List<JoinInfoConditionListData> = listOf(),    // 회원의 조건필터 리스트
	val requestConditionFilterList: List<JoinInfoConditionListData> = listOf(), // 예약조건 리스트
	val roundInfoFilterList: List<JoinInfoConditionListData> = listOf(),        // 라운드 정보 필터 리스트
) {

	// A missing code gives an empty list, not null. Only the first entry with that codeMst is
	// used.
	private fun findConditionList(filterList: List<JoinInfoConditionListData>, code: String): List<JoinInfoConditionItemData> =
		filterList.find { it.codeMst == code }?.list ?: listOf()

	private fun joinStatusContains(vararg status: String) = status.asList().contains(info.joinResStatus)
	private fun friendIds() = friends.map { it.userID }
	// Falls back to the userConditionInfo id when myUserInfo has no id. If both are empty this is
	// "", so any friend with an empty userID counts as me.
	val myUserId: String get() = myUserInfo.userID.ifEmpty { userConditionInfo.userID }

	// 본인이 초대했거나 초대자가 없는 멤버 리스트
	val myFriends: List<JoinInfoFriendData> get() = friends.filter { it.inviteUserID == myUserId || it.inviteUserID.isEmpty() }

	val userStrokeList: List<JoinInfoConditionItemData> get() = findConditionList(userConditionFilterList, "reservJoinStroke")       // 스트록 리스트
	val userGenderList: List<JoinInfoConditionItemData> get() = findConditionList(userConditionFilterList, "reservJoinGender")       // 성별 리스트
	val userAgeList: List<JoinInfoConditionItemData> get() = findConditionList(userConditionFilterList, "reservJoinAge")                   // 연령대 리스트

	val conditionStrokeList: List<JoinInfoConditionItemData> get() = findConditionList(requestConditionFilterList, "reservJoinStroke")   // 스트록 리스트
	// The request list uses code "reservJoinGenderOp", while the user list uses
	// "reservJoinGender".
	val conditionGenderList: List<JoinInfoConditionItemData> get() = findConditionList(requestConditionFilterList, "reservJoinGenderOp")   // 성별 리스트
	val conditionAgeList: List<JoinInfoConditionItemData> get() = findConditionList(requestConditionFilterList, "reservJoinAge")      // 연령대 리스트
	// This is read from roundInfoFilterList, not requestConditionFilterList.
	val conditionIntroList: List<JoinInfoConditionItemData> get() = findConditionList(roundInfoFilterList, "reservJoinIntro")        // 자기소개 리스트

	val myOwnerRecruiter: Boolean get() = (myOwner == "Y")
	val myOwnerParticipant: Boolean get() = (myOwner == "R")
	// An empty myOwner counts the same as "N".
	val myOwnerEtc: Boolean get() = (myOwner == "" || myOwner == "N")
	val showJoinPushPopup: Boolean get() = (joinPushYN == "N")

	// 모집마감 버튼 노출 여부
	val canRecruitmentComplete: Boolean get() = joinStatusContains("1", "2") && myOwnerRecruiter

	// 모집마감 불가 버튼 노출 여부
	val cannotRecruitmentComplete: Boolean get() = joinStatusContains("3") && myOwnerEtc && !friendIds().contains(myUserId)

	// 모집중단 버튼 노출 여부
	val canRecruitmentCancel: Boolean get() = joinStatusContains("1", "2") && myOwnerRecruiter

	// 모집중단 불가 버튼 노출 여부
	val cannotRecruitmentCancel: Boolean get() = joinStatusContains("3") && myOwnerRecruiter

	// 가입완료 불가 버튼 노출 여부
	val cannotJoiningComplete: Boolean get() = joinStatusContains("7") && friendIds().contains(myUserId)

	// 참여신청 버튼 노출 여부
	val canParticipationRequest: Boolean get() = joinStatusContains("1", "2") && !friendIds().contains(myUserId)

	// 참여취소 버튼 노출 여부
	val canParticipationCancel: Boolean get() = joinStatusContains("1","2","3") && !myOwnerRecruiter && friendIds().contains(myUserId)

	// 조건 - 나이
	fun conditionContainAge(bit: Int): Boolean =
		// 1이면 공통 가능
		when (info.ageRangeBit) {
			// ageRangeBit 1 accepts every age. Otherwise the bits are ANDed before the != 0 check,
			// since infix and binds tighter than !=. For example, bit 4 with ageRangeBit 6 gives
			// 4, so it matches.
			1 -> true
			else -> bit and info.ageRangeBit != 0
		}
	// 조건 - 성별
	fun conditionContainGender(gender: Int): Boolean =
		when (info.genderBit) {
			// genderBit 4 or 8 accepts every gender. Any other value is tested by bitwise overlap
			// with gender.
			4, 8 -> true
			else -> gender and info.genderBit != 0
		}
	// 조건 - 핸디
	fun conditionContainStroke(handi: Int): Boolean =
		// 핸디 값이 0이면 불가, 스트록 비트가 1이면 공통 가능
		when (handi) {
			// A handi of 0 never matches, even when strokeBit is 1, because this check runs before
			// the strokeBit test.
			0 -> false
			else -> when (info.strokeBit) {
				1 -> true
				else -> handi and info.strokeBit != 0
			}
		}

}
