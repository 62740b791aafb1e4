package app.join

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoData
import com.dramedex.tf1.telrerex.data.model.join.JoinInfoFriendData
import com.dramedex.tf1.telrerex.data.model.join.JoinPayMethodData
import com.dramedex.tf1.telrerex.data.remote.JoinRepository
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek

/**
 * Thin pass-through layer: every method hands its arguments to the repository unchanged and adds
 * no validation.
 */
class JoinService(val repository: JoinRepository) {

    // 조인 상세 정보 가져오기
    suspend fun requestInfo(seq: String) = repository.requestInfo(seq)

    // 회원 권한 정보 가져오기
    suspend fun requestUserInfoCheck(joinSeq: String) = repository.requestUserInfoCheck(joinSeq)
    // 참가 서비스 약관 버전 정보 가져오기
    suspend fun requestTermsOn() = repository.requestTermsOn()

    // 조인 전 지역 정보 받아옴
    suspend fun requestArea1(areaSeq: Int) = repository.requestArea1(areaSeq)
    // 조인 검색 조건 정보 받아옴
    suspend fun requestJoinFilterList()  = repository.requestJoinFilterList()
    // 등록 정보 가져오기
    suspend fun requestRegInfo(smsKey: String, type: String)  = repository.requestRegInfo(smsKey, type)
    // 조인 카운트 가져옴
    suspend fun requestJoinListCount(
        memberSeq: Int = -1,
        timeSort: String = "time",
        state: Int = -1,
        areaCodes: IntArray = intArrayOf(1),
        date: String = VXCalendarDayAndWeek.getMainFocusDateStr(),
        courseAreaSeq: Int = -1,
        availableMidaZo: Boolean = true,
        golfSeq: Int = -1,
        siGunGuSeq: Int = StaticDataHelper.instance.currentSiGunGu?.seq ?: 0,
        strokeBit: Int = -1
    ): Response {
        // Defaults are evaluated on each call, so date follows the calendar's current focus date.
        // siGunGuSeq follows the current selection in StaticDataHelper, falling back to 0 when
        // none is set. The -1 values are passed through as given.
        return repository.requestJoinListCount(memberSeq,  timeSort,
            state,
            areaCodes,
            date, courseAreaSeq, availableMidaZo, golfSeq, siGunGuSeq, strokeBit)
    }

    // 조인 전체 리스트 가져오기
    suspend fun requestJoinList(
        memberSeq: Int = -1,
        timeSort: String = "time",
        state: Int = -1,
        areaCodes: IntArray = intArrayOf(1),
        date: String = VXCalendarDayAndWeek.getMainFocusDateStr(),
        courseAreaSeq: Int = -1,
        availableMidaZo: Boolean = true,
        golfSeq: Int = -1,
        siGunGuSeq: Int = StaticDataHelper.instance.currentSiGunGu?.seq ?: 0,
        strokeBit: Int = -1
    ): Response {
        // The defaults mirror requestJoinListCount. Keep both signatures identical, or a count and
        // a list requested with the same arguments will describe different queries.
        return repository.requestJoinList(memberSeq, timeSort, state, areaCodes, date, courseAreaSeq, availableMidaZo, golfSeq, siGunGuSeq, strokeBit)
    }
    // 조인 추천 골프장 리스트 가져오기
    suspend fun requestGolfListRecomm() = repository.requestGolfListRecomm()
    // 예약 대기 취소
    suspend fun requestRegistCancel(key: String, reasonType: String, reasonCode: String, memo: String) = repository.requestRegistCancel(key, reasonType, reasonCode, memo)
    // 예약 대기 유효성 확인
    suspend fun requestRegistValidCheck(joinInfoVO: JoinInfoData) = repository.requestRegistValidCheck(joinInfoVO)

    // 결제 정보 가져오기
    suspend fun requestPayInfo(key: String, type: String, code: String, memo: String) = repository.requestPayInfo(key, type, code, memo)

    // 예약 신청과 동시에 즉시 결제 신청 하기
    suspend fun requestRequest(joinInfoVO: JoinInfoData, payMethod : JoinPayMethodData) = repository.requestRequest(joinInfoVO, payMethod)

    // 예약된 조인 정보 업데이트
    suspend fun requestUpdate(joinInfoVO: JoinInfoData, payMethod : JoinPayMethodData) = repository.requestUpdate(joinInfoVO, payMethod)

    // 즉시 결제 요청 확인
    suspend fun requestRequestCheck(joinInfoVO: JoinInfoData) = repository.requestRequestCheck(joinInfoVO)

    // 예약 취소 요청
    suspend fun requestRequestCancel(key: String, reasonType: String, reasonCode: String, memo: List<JoinInfoFriendData>) = repository.requestRequestCancel(key, reasonType, reasonCode, memo)

    // 결제 정보 업데이트
    suspend fun requestPayInfoUpdate(key: String, payMethod: JoinPayMethodData) = repository.requestPayInfoUpdate(key, payMethod)

    // 조인 참가 가능한 상태인지 확인
    suspend fun requestJoinAvailable(groupMemberSeq: Int) = repository.requestJoinAvailable(groupMemberSeq)
    // 조인 등록 요청
    suspend fun requestRegist(joinInfoVO: JoinInfoData, payMethod: JoinPayMethodData) = repository.requestRegist(joinInfoVO, payMethod)

    // 조인 취소 사유 리스트 가져오기
    suspend fun requestCancelReasonList(payMethod: String, type: String) = repository.requestCancelReasonList(payMethod, type)

    // 스트로크 정보 업데이트
    suspend fun requestStrokeUpdate(key: String) = repository.requestStrokeUpdate(key)

}
