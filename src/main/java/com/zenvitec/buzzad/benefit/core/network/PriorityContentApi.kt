/*
 * Retrofit declaration of the priority content request that PriorityContentDataSourceRetrofit
 * calls.
 */
package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface PriorityContentApi {
    /**
     * Retrofit leaves out a null query value, so with no cursor or click event those parameters
     * are not sent at all.
     */
    @GET("priority-contents")
    fun requestPriorityContent(
        @Query("feed_unit_id") feedUnitId: String,
        @Query("cursor") cursor: String?,
        @Query("entry_type") entryType: String,
        @Query("click_event") clickEvent: String?,
    ): Single<PriorityContentResponse>
}
