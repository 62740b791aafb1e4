/*
 * Wraps PriorityContentApi: it passes the arguments through unchanged and replaces only HTTP
 * status failures.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.core.ad.data.source.PriorityContentDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi
import io.reactivex.Single
import retrofit2.HttpException

/** Asks the server for a priority content; an HTTP error becomes an [ApiException] of its kind. */
internal class PriorityContentDataSourceRetrofit(private val api: PriorityContentApi) : PriorityContentDataSource {
    /**
     * Only HTTP status failures are mapped: 404 becomes INVALID_PARAMETERS, 503 becomes
     * SERVER_ERROR, and any code outside 400..599 becomes UNKNOWN. Timeouts and other errors reach
     * the subscriber unchanged.
     */
    override fun requestPriorityContent(feedUnitId: String, cursor: String?, entryType: String, clickEvent: String?): Single<PriorityContentResponse> =
        api.requestPriorityContent(feedUnitId, cursor, entryType, clickEvent)
            .onErrorResumeNext { error: Throwable ->
                Single.error(if (error is HttpException) ApiException.fromHttpCode(error.code()) else error)
            }
}
