/*
 * Forwards each booking-manager screen call to BMRepository's matching post method and returns its
 * Response. Where a screen may hold text as null, the helper turns it into "" with orEmpty().
 * Other arguments, including lists and nullable ids, pass through as they are. The course list of
 * the register check is cast without checking its elements, so an item that is not a
 * RegistBookTimeCourseInfo fails only when it is read.
 */
package bm

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeCourseInfo
import com.dramedex.tf1.telrerex.data.remote.BMRepository

/**
 * Booking-manager calls. Each forwards its arguments to the repository in order and returns the
 * repository's Response unchanged; text the screens may hold as null goes out as "".
 */
class BmApiHelper(val repository: BMRepository) {

    suspend fun requestBMAccountAuthOK(managerID: Long): Response = repository.postBMAccountAuthOK(managerID)

    suspend fun requestBMAccountChecker(): Response = repository.postBMAccountChecker()

    /**
     * userContactBit goes through as given; bizcompName, userContact and nickName become "" when
     * null.
     */
    suspend fun requestBMAccountEdit(
        managerID: Long,
        bizcompName: String?,
        userContact: String?,
        userContactBit: Int,
        nickName: String?
    ): Response =
        repository.postBMAccountEdit(managerID, bizcompName.orEmpty(), userContact.orEmpty(), userContactBit, nickName.orEmpty())

    suspend fun requestBMAccountMain(): Response = repository.postBMAccountMain()

    /**
     * Unlike the edit call, bizcompName passes through as given, null included; only userContact
     * and nickName are turned into "".
     */
    suspend fun requestBMAccountRegister(
        bizcompName: String?,
        userContact: String?,
        userContactBit: Int,
        nickName: String?
    ): Response =
        repository.postBMAccountRegister(bizcompName, userContact.orEmpty(), userContactBit, nickName.orEmpty())

    suspend fun requestBMAccountWithDraw(managerID: Long): Response = repository.postBMAccountWithDraw(managerID)

    /**
     * The course list holds RegistBookTimeCourseInfo items (bookTime, golfCourseViewSeq).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun requestBMBooktimeRegisterMidazoCheck(
        managerID: Long,
        mbtSeq: Long?,
        reqType: String,
        golfInfoSeq: Int?,
        bookDate: String?,
        bookTimeCourseList: ArrayList<*>?,
        greenFeeDC: Long
    ): Response = repository.postBMBooktimeRegisterMidazoCheck(
        managerID, mbtSeq, reqType, golfInfoSeq, bookDate,
        bookTimeCourseList as ArrayList<RegistBookTimeCourseInfo>?, greenFeeDC
    )

    /**
     * The list page in this document toggles orderType between 1 and 2 and offers filter codes 0,
     * 1 and 3. Both values reach the repository unchanged.
     */
    suspend fun requestBMBooktimeList(managerID: Long, orderType: Int, filterType: Int): Response =
        repository.postBMBooktimeList(managerID, orderType, filterType)

    suspend fun requestBMBooktimeRequestList(managerID: Long, orderType: Int, filterType: Int): Response =
        repository.postBMBooktimeRequestList(managerID, orderType, filterType)

    /**
     * mbtSeq may be null and is passed on as null.
     */
    suspend fun requestBMMidazoInfo(managerID: Long, mbtSeq: Long?): Response = repository.postBMMidazoInfo(managerID, mbtSeq)

    suspend fun requestBMBooktimeReopen(managerID: Long, mbtSeq: Long): Response =
        repository.postBMBooktimeReopen(managerID, mbtSeq)

    suspend fun requestBMBooktimeRequestInfoExcept(managerID: Long, reqJoinSeq: Long, exceptYN: String): Response =
        repository.postBMBooktimeRequestInfoExcept(managerID, reqJoinSeq, exceptYN)

    suspend fun requestBMBooktimeRequestStatus(managerID: Long, matchBookSeq: Long, reqJoinSeq: Long, status: String): Response =
        repository.postBMBooktimeRequestStatus(managerID, matchBookSeq, reqJoinSeq, status)

    /**
     * The same list object is handed on, not a copy, so the caller should not change it while the
     * request runs.
     */
    suspend fun requestBMBooktimeStatus(managerID: Long, mbtSeqs: ArrayList<Long>, status: Int): Response =
        repository.postBMBooktimeStatus(managerID, mbtSeqs, status)

    /**
     * A null nickname is checked as "".
     */
    suspend fun requestBMNickNameChecker(nickName: String?): Response = repository.postBMNickNameChecker(nickName.orEmpty())

    suspend fun requestBMRequestInfo(managerID: Long, mbtSeq: Long): Response = repository.postBMRequestInfo(managerID, mbtSeq)

    suspend fun requestBMUserPlanInfo(area2Code: Int, bookDate: String, mupbiSeq: Long): Response =
        repository.postBMUserPlanInfo(area2Code, bookDate, mupbiSeq)

    suspend fun requestBMUserplanSearch(area2Code: Int, bookDate: String): Response =
        repository.postBMUserplanSearch(area2Code, bookDate)

    suspend fun requestBMUserplanSummary(area1Code: Int): Response = repository.postBMUserplanSummary(area1Code)

    suspend fun requestCheckTextFilter(text: String): Response = repository.postCheckTextFilter(text)

    suspend fun requestUserCertIntroInfo(procType: String): Response = repository.postUserCertIntroInfo(procType)
}
