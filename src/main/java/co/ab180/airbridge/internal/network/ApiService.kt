/*
 * Builds and sends the SDK's HTTP calls to Airbridge endpoints for events, deferred deeplinks, SDK
 * log reports, attribution results and tracking-link resolution. Every request starts in
 * openConnection, which adds the SDK token authorization header, JSON content headers and the
 * timeouts. Each public method switches to Dispatchers.IO and builds its URL. Methods with a
 * payload write it through withDoOutput and sendRequest, while the rest only call readResponse.
 * Three of them decode the response body with a fresh Gson instance.
 */
package co.ab180.airbridge.internal.network

import android.net.Uri
import co.ab180.airbridge.internal.util.HttpResponse
import co.ab180.airbridge.internal.util.addHeader
import co.ab180.airbridge.internal.util.appendQueryParameter
import co.ab180.airbridge.internal.util.asHttpURLConnection
import co.ab180.airbridge.internal.util.readResponse
import co.ab180.airbridge.internal.util.sendRequest
import co.ab180.airbridge.internal.util.setTimeouts
import co.ab180.airbridge.internal.util.withDoOutput
import co.ab180.airbridge.internal.network.request.DeferredDeeplinkRequest
import co.ab180.airbridge.internal.network.request.ReportRequest
import co.ab180.airbridge.internal.network.model.EventType2
import co.ab180.airbridge.internal.network.model.SdkLog
import co.ab180.airbridge.internal.network.response.DeferredDeeplink
import co.ab180.airbridge.internal.network.response.TrackingLinkResult
import co.ab180.airbridge.internal.network.response.dto.DeferredDeeplinkResponse
import co.ab180.airbridge.internal.signature.SignatureHolder
import co.ab180.dependencies.com.google.gson.Gson
import co.ab180.dependencies.com.google.gson.reflect.TypeToken
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApiService(
    private val appName: String,
    private val appToken: String,
    private val httpClient: HttpClient
) {

    /**
     * The same value is passed for both timeout arguments. Only attribution long polling overrides
     * the default of 30000.
     */
    private fun openConnection(url: String, timeout: Int = 30000) =
        httpClient.openConnection(URL(url)).asHttpURLConnection().addHeader(
            "Authorization",
            "AIRBRIDGE-SDK-TOKEN $appToken"
        ).addHeader("Content-Type", "application/json").addHeader("Accept", "application/json")
            .addHeader("Accept-Encoding", "utf-8").setTimeouts(timeout, timeout)

    /**
     * The event type is placed as a number in the v4 URL path, and dataString is sent as the
     * request body unchanged.
     */
    suspend fun trackEvent(
        eventType: Int,
        clientTimestamp: Long,
        httpCallTimestamp: Long,
        dataString: String,
        hmacHash: String? = null
    ): HttpResponse {
        return withContext(Dispatchers.IO) {
            val serverUrl =
                "https://core.airbridge.io/api/v4/apps/${appName}/events/mobile-app/$eventType"
            val connection = openConnection(serverUrl)

            // Signature headers are added only when both hmacHash and SignatureHolder.secretId are
            // non-null; otherwise the event is sent unsigned. The signature timestamp uses
            // clientTimestamp, not the HTTP call time.
            hmacHash?.let {
                SignatureHolder.secretId?.let {
                    connection
                        .addHeader("X-Airbridge-Signature-Secret-ID", it)
                        .addHeader("X-Airbridge-Signature", hmacHash)
                        .addHeader("X-Airbridge-Signature-Timestamp",
                            clientTimestamp.toString())
                }
            }

            // The request timestamp header is sent on every event, signed or not.
            connection
                .addHeader("X-Airbridge-Request-Timestamp", httpCallTimestamp.toString())
                .withDoOutput(true)
                .sendRequest(dataString)
        }
    }

    suspend fun getDeferredDeeplink(body: DeferredDeeplinkRequest): DeferredDeeplink =
        withContext(Dispatchers.IO) {
            val serverUrl =
                "https://core.airbridge.io/api/v3/apps/${appName}/events/mobile-app/deferred-deeplink"
            val dataString = Gson().toJson(body)
            val response = openConnection(serverUrl)
                .withDoOutput(true)
                .sendRequest(dataString)
            // The raw JSON is decoded into the response DTO and then mapped to the
            // DeferredDeeplink model that callers receive.
            val deferredDeeplinkResponse: DeferredDeeplinkResponse = Gson().fromJson(
                response.body,
                object : TypeToken<DeferredDeeplinkResponse>() {}.type
            )
            deferredDeeplinkResponse.toDeferredDeeplink()
        }

    /**
     * The log ID from sdkLog becomes the last path segment. A gzip content-encoding header is
     * added to the usual JSON headers.
     */
    suspend fun report(sdkLog: SdkLog, body: ReportRequest): HttpResponse {
        return withContext(Dispatchers.IO) {
            val serverUrl =
                "https://android.sdk-log.airbridge.io/api/v3/apps/$appName/logs/${sdkLog.id()}"
            openConnection(serverUrl)
                .addHeader("Content-Encoding", "gzip")
                .withDoOutput(true)
                .sendRequest(Gson().toJson(body))
        }
    }

    suspend fun getAttributionResult(
        deviceUUID: String,
        installEventUUID: String?,
        longPollingTime: Int
    ): Map<String, String>? {
        return withContext(Dispatchers.IO) {
            // Uses the shared v3 BASE_URL with the deeplink-install event name in the path. Device
            // and install event UUIDs are always appended as query parameters.
            val serverUriBuilder =
                Uri.parse(BASE_URL + appName + "/events/mobile-app/${EventType2.DEEPLINK_INSTALL.eventName()}" + "/attribution-result")
                    .appendQueryParameter(PARAM_DEVICE_UUID, deviceUUID)
                    .appendQueryParameter(PARAM_INSTALL_EVENT_UUID, installEventUUID)
            // A longPollingTime of 0 gives a plain request with the 30000 default timeouts. Any
            // other value adds long_polling=true and becomes both timeouts. For example, 10000
            // replaces 30000 for that call.
            val serverUrl = if (longPollingTime == 0) {
                serverUriBuilder.toString()
            } else {
                serverUriBuilder.appendQueryParameter(
                    PARAM_LONG_POLLING,
                    "true"
                ).toString()
            }
            val connection: HttpURLConnection = if (longPollingTime == 0) {
                openConnection(serverUrl)
            } else {
                openConnection(
                    serverUrl,
                    longPollingTime
                )
            }
            // The body is read without writing anything and decoded as a flat string-to-string
            // map.
            val response = connection.readResponse()
            Gson().fromJson(response.body, object : TypeToken<Map<String, String>>() {}.type)
        }
    }

    suspend fun getTrackingLinkResult(
        originalUrl: String,
        deviceUUID: String?,
        userAgent: String,
        adType: String,
        noEventProcessing: Boolean
    ): TrackingLinkResult = withContext(Dispatchers.IO) {
        // Builds on the caller's URL and keeps its existing query. It appends ad_type, plus
        // no_event_processing as "1" or "0".
        val serverUri = Uri.parse(originalUrl)
            .appendQueryParameter(PARAM_AD_TYPE, adType)
            .appendQueryParameter(PARAM_NO_EVENT_PROCESSING, if (noEventProcessing) "1" else "0")
        // device_uuid is appended only when the UUID is non-null and non-empty.
        val requestUri = if (deviceUUID.isNullOrEmpty()) {
            serverUri
        } else {
            serverUri.appendQueryParameter(PARAM_DEVICE_UUID, deviceUUID)
        }
        // The caller's user agent is sent with the standard SDK headers.
        val connection = openConnection(requestUri.toString())
            .addHeader("User-Agent", userAgent)
        val response = connection.readResponse()
        val gson = Gson()
        gson.fromJson(response.body, object : TypeToken<TrackingLinkResult>() {}.type)
    }

    /**
     * Only getAttributionResult uses BASE_URL; the other endpoints spell out their full URLs
     * inline.
     */
    companion object {
        private const val BASE_URL =
            "https://core.airbridge.io/api/v3/apps/"
        private const val PARAM_DEVICE_UUID = "device_uuid"
        private const val PARAM_INSTALL_EVENT_UUID = "install_event_uuid"
        private const val PARAM_LONG_POLLING = "long_polling"
        private const val PARAM_AD_TYPE = "ad_type"
        private const val PARAM_NO_EVENT_PROCESSING = "no_event_processing"
    }
}
