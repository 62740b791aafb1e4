// Stand-in for the video ad (VAST) servers, an ad service that is not rebuilt: an OkHttp
// interceptor on the VAST clients (ad/vast/VastLoader, vast/VastRequester) that answers every
// request here. The config (config.covi) is not found, so the loader asks the VAST address
// directly, and that answers with a VAST error document (no ad), which the parser turns into the
// ad's error and the loader hands to onLoadFailure.
package kr.co.dorlaro.coviad

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

object NoAdVastServer : Interceptor {
    const val NO_AD_CODE = "E001"
    const val NO_AD_MESSAGE = "No ad"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val config = request.url.encodedPath.endsWith("config.covi")
        val body = if (config) "" else "<Error><Code>$NO_AD_CODE</Code><Message>$NO_AD_MESSAGE</Message></Error>"
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(if (config) 404 else 200)
            .message(if (config) "Not Found" else "OK")
            .body(body.toResponseBody((if (config) "text/plain" else "application/xml").toMediaType()))
            .build()
    }
}
