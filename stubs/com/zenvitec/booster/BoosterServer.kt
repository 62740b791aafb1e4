// Stand-in for the booster SDK's server (config, campaigns, banners, points, rewards, in-app
// messages, events), a reward service that this build doesn't have. An OkHttp interceptor at the
// end of the SDK's client answers every call here, so nothing leaves the device: the SDK is on for
// the app but has nothing to show (no banner, entry point, in-app message, gifticon or point
// history; no campaign, so a campaign, action or referral call fails with HTTP 404; no points or
// rewards), and it accepts events and push tokens, keeping the events it was sent in memory.
package com.zenvitec.booster

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.util.concurrent.CopyOnWriteArrayList

internal object BoosterServer : Interceptor {

    /** The bodies of the event calls that reached the server, oldest first. */
    val events = CopyOnWriteArrayList<String>()

    private val emptyLists = setOf("banners", "entry-points", "in-app-messages")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val segments = request.url.pathSegments
        val apps = segments.indexOf("apps")
        // The path after apps/{appKey}; a call outside it (a campaign action or referral url) finds nothing.
        val rest = if (apps >= 0) segments.drop(apps + 2) else emptyList()
        val get = request.method == "GET"
        val (code, body) = when {
            get && rest == listOf("config") -> 200 to """{"sdk_enable":true,"pages":[]}"""
            get && rest.size == 1 && rest[0] in emptyLists -> 200 to "[]"
            rest.firstOrNull() == "events" -> {
                events += Buffer().also { request.body?.writeTo(it) }.readUtf8()
                200 to "{}"
            }
            rest.size == 3 && rest[0] == "users" -> when {
                rest[2] == "fcm-token" -> 200 to "{}"
                get && rest[2] == "point" -> 200 to """{"amount":0,"point_unit":"","description":"","icon_url":""}"""
                get && rest[2] == "rewards" -> 200 to """{"coupon_count":0,"gifticon_count":0,"ticket_count":0}"""
                get && (rest[2] == "gifticons" || rest[2] == "point-redemption-histories") -> 200 to "[]"
                else -> 404 to "{}"
            }
            else -> 404 to "{}"
        }
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(code)
            .message(if (code == 200) "OK" else "Not Found")
            .body(body.toResponseBody("application/json".toMediaType()))
            .build()
    }
}
