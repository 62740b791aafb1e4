/*
 * Uploads events with Retrofit. Headers and common parameters are built fresh for each call, and
 * each request sends at most queryLimit events.
 */
package com.zenvitec.bi.internal.data.source.event.remote

import com.zenvitec.bi.internal.RetrofitHelper
import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** An event as it is uploaded. */
internal data class EventDto(
    val type: String,
    val name: String,
    val attributes: Map<String, Any>,
    val createdAt: Long,
)

internal interface EventsApi {
    @POST("apps/{appId}/events")
    suspend fun saveEvents(@Path("appId") appId: String, @Body body: Map<String, @JvmSuppressWildcards Any>): retrofit2.Response<Unit>
}

internal class EventsRemoteDataSourceImpl(
    private val headersBuilder: () -> Map<String, String>,
    private val paramsBuilder: () -> Map<String, Any>,
    private val eventFilter: EventFilter,
    private val baseUrl: String = "https://api.service.example/bi/",
) : EventsRemoteDataSource {

    override suspend fun saveEvents(appId: String, events: List<EventDto>): List<EventDto> {
        // Events beyond queryLimit are neither sent nor returned. With 250 given and a limit of
        // 100, only the first 100 can come back.
        val batch = events.take(eventFilter.queryLimit)
        if (batch.isEmpty()) return emptyList()
        return try {
            val api = RetrofitHelper.getRetrofit(baseUrl, headersBuilder()).create(EventsApi::class.java)
            // The batch goes in under "events", replacing any common parameter with the same name.
            val response = api.saveEvents(appId, paramsBuilder() + ("events" to batch))
            // A non-2xx reply or any thrown exception gives an empty list, so the caller sees
            // nothing as sent.
            if (response.isSuccessful) batch else emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
