/*
 * Forwards user-plan, search, push, report and pay-info requests to a NordaLixRepository, one
 * repository call per method, and returns that call's Response unchanged. No state is kept beyond
 * the repository reference, so the methods can be called in any order. Each one is a suspend
 * function and must run inside a coroutine. Several methods accept nullable arguments but assert
 * them with !!, so a null there throws NullPointerException before any repository call is made.
 */
package app.userplan

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.remote.NordaLixRepository

class UserPlanService(val repository: NordaLixRepository) {

    suspend fun requestUserPlanList(): Response {
        return repository.postUserPlanList()
    }

    suspend fun requestUserplanManageInfo(plannerId: Long): Response {
        return repository.requestUserplanManageInfo(plannerId)
    }

    suspend fun requestUserPlanRegistCheck(): Response {
        return repository.postUserPlanRegistCheck()
    }

    /**
     * The title must be non-null, or the assertion throws here instead of in the repository.
     */
    suspend fun requestCheckTextFilter(title: String?): Response {
        return repository.postCheckTextFilter(title!!)
    }

    suspend fun requestUserPlanRegist(
        playType : Int?,
        courseIdxList : ArrayList<Int>?,
        teamSys : String?,
        club_loc : String?,
        teamUserNcklList : ArrayList<String>?,
        teamGuestNcklList : ArrayList<String>?,
        basketidList : ArrayList<Int>?,
        roundingday : String?,
    ): Response {
        // Only playType may stay null here. Every list and string argument is asserted, so, for
        // example, a null roundingday fails before any request is sent.
        return repository.postUserPlanRegist(
            playType,
            courseIdxList!!,
            teamSys!!,
            club_loc!!,
            teamUserNcklList!!,
            teamGuestNcklList!!,
            basketidList!!,
            roundingday!!)
    }

    suspend fun requestUserPlanModify(
        id: Long?,
        playType : Int?,
        courseIdxList : ArrayList<Int>?,
        club_name : String?,
        club_loc : String?,
        teamUserNcklList : ArrayList<String>?,
        teamGuestNcklList : ArrayList<String>?,
        basketidList : ArrayList<Int>?,
        roundingday : String?) : Response {
        // Unlike registration, id, playType and roundingday pass through as nullable. The lists,
        // club_name and club_loc must be non-null.
        return repository.postUserPlanModify(
            id,
            playType,
            courseIdxList!!,
            club_name!!,
            club_loc!!,
            teamUserNcklList!!,
            teamGuestNcklList!!,
            basketidList!!,
            roundingday)
    }

    suspend fun requestUserPlanDelete(id: Long?): Response {
        return repository.postUserPlanDelete(id)
    }

    suspend fun requestUserPlanAlarmUpdate(id: Long, use: String?): Response {
        // The use argument must be non-null, while id is already non-nullable by type.
        return repository.postUserPlanAlarmUpdate(id, use!!)
    }

    /**
     * Every filter defaults to null, so a caller can pass only the criteria it needs, such as
     * searchWord alone. The remaining filters reach the repository as null.
     */
    suspend fun requestUserManagertimeSearch(
        myPosRegno:String? = null,
        searchWord : String? = null,
        codes : ArrayList<Int>? = null,
        matchType : String? = null,
        course : ArrayList<Int>? = null,
        golferCount : Int? = null,
        order : String? = null
    ): Response {
        return repository.postUserManagertimeSearch(myPosRegno,searchWord,codes, matchType,course,golferCount,order)
    }

    suspend fun requestMatchSecondSetPush(myPosRegno:String?, regNo : String?): Response {
        // Both registration numbers are required, and either being null throws before the
        // repository is called.
        return repository.postMatchSecondSetPush(myPosRegno!!, regNo!!)
    }

    suspend fun requestUserManagertimeRequest(timestamp: Long?, timestamp1: Long? = null): Response {
        return repository.postUserManagertimeRequest(timestamp, timestamp1)
    }

    suspend fun requestUserManagertimeAccuse(accuseType : Long, timestamp: Int): Response {
        return repository.postUserManagertimeAccuse(accuseType, timestamp)
    }

    suspend fun requestUserManagertimeImpendSummary(timestamp: Int): Response {
        return repository.postUserManagertimeImpendSummary(timestamp)
    }

    suspend fun requestUserPlanMatchtimeInfo(id: Long, plannerId: String?): Response {
        return repository.postUserPlanMatchtimeInfo(id, plannerId)
    }

    suspend fun requestUserPlanMatchtimeSearch(id: Long, matchType: String?, startDate: String?, endDate: String?, plannerId: String?): Response {
        // Only startDate is asserted non-null; endDate and plannerId may be null.
        return repository.postUserPlanMatchtimeSearch(id, matchType, startDate!!, endDate, plannerId)
    }

    suspend fun requestMatchUserplanRegistPayinfo(): Response {
        return repository.requestMatchUserplanRegistPayinfo()
    }


}
