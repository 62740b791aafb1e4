/*
 * Forwards each request unchanged to the injected repository and returns its Response; every
 * method suspends, so callers need a coroutine.
 */
package app.brilemex.request

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.remote.BrilemexRepository

class BrilemexRequests(val repository: BrilemexRepository) {
    /**
     * Omitted entrance and srcTime reach the repository as empty strings, not null.
     */
    suspend fun postBrilemexRequestInfo(golfCode: Int, entrance: String = "", srcTime: String = ""): Response =
        repository.postBrilemexRequestInfo(golfCode, entrance, srcTime)

    suspend fun postBrilemexRequestList(srcCode: Int): Response = repository.postBrilemexRequestList(srcCode)

    suspend fun postBrilemexRequestTimeList(reqCode: Int, entrance: String, baseDate: String): Response =
        repository.postBrilemexRequestTimeList(reqCode, entrance, baseDate)

    suspend fun requestMainList(requestType: Int): Response = repository.postBrilemexMainList(requestType)
}
