/*
 * Sends events to the remote API with the app key and UUID supplied at construction. A single send
 * turns any error into a RemoteEventResponse: Success, DoNotRetry for HTTP 4xx, or Failure
 * carrying the error. The batch send emits the same list once the call completes and lets errors
 * propagate.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import com.zenvitec.booster.internal.library.network.di.BuzzUUID
import io.reactivex.Single
import retrofit2.HttpException

internal class RemoteEventDataSourceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
    @BuzzUUID private val buzzUuid: String
) : RemoteEventDataSource {
    override fun insertEvent(event: Event): Single<RemoteEventResponse> =
        buzzBoosterApi.sendEvent(buzzUuid = buzzUuid, body = event.toBody(), appKey = appKey)
            .toSingle { event.toSuccess() }
            .onErrorReturn { event.toEventResponse(it) }

    override fun insertEvents(events: List<Event>): Single<List<Event>> =
        buzzBoosterApi.sendEvents(buzzUuid = buzzUuid, body = events.toBody(), appKey = appKey)
            .toSingle { events.asEventList() }

    private fun Event.toSuccess(): RemoteEventResponse =
        RemoteEventResponse.Success(this)

    /**
     * An HttpException with code 404 gives DoNotRetry. A 500 or a non-HTTP error such as an
     * IOException gives Failure.
     */
    private fun Event.toEventResponse(errorBody: Throwable): RemoteEventResponse =
        if (errorBody is HttpException && errorBody.code() in 400..499) {
            RemoteEventResponse.DoNotRetry(this)
        } else {
            RemoteEventResponse.Failure(errorBody)
        }

    private fun List<Event>.asEventList() = this
}
