/*
 * Posts one SentryEvent to store/ under the config's base url and gives the reply as a Single.
 */
package com.zenvitec.booster.internal.library.sentrylight.network

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEvent
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryStoreResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

internal interface SentryAPI {
    @POST("store/")
    fun sendEvent(@Body sentryEvent: SentryEvent): Single<SentryStoreResponse>
}
