// Stand-in for the Airbridge SDK's HTTP helpers (co.ab180.airbridge.internal.util) over
// HttpURLConnection, as its ApiService (in the tree) chains them, and its deeplink consumption
// marks.
package co.ab180.airbridge.internal.util

import android.content.Intent
import android.net.Uri
import java.net.HttpURLConnection
import java.net.URLConnection

class HttpResponse(val code: Int, val body: String?)

fun URLConnection.asHttpURLConnection(): HttpURLConnection = this as HttpURLConnection

fun HttpURLConnection.addHeader(key: String, value: String): HttpURLConnection = apply { setRequestProperty(key, value) }

fun HttpURLConnection.setTimeouts(connectTimeout: Int, readTimeout: Int): HttpURLConnection = apply {
    this.connectTimeout = connectTimeout
    this.readTimeout = readTimeout
}

fun HttpURLConnection.withDoOutput(doOutput: Boolean): HttpURLConnection = apply {
    this.doOutput = doOutput
    if (doOutput) requestMethod = "POST"
}

fun HttpURLConnection.readResponse(): HttpResponse = try {
    val stream = if (responseCode < 400) inputStream else errorStream
    HttpResponse(responseCode, stream?.bufferedReader()?.use { it.readText() })
} finally {
    disconnect()
}

fun HttpURLConnection.sendRequest(body: String): HttpResponse {
    outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
    return readResponse()
}

fun Uri.appendQueryParameter(key: String, value: String?): Uri = buildUpon().appendQueryParameter(key, value).build()

private const val DEEPLINK_CONSUMED = "co.ab180.airbridge.deeplink_consumed"

fun isDeeplinkConsumed(intent: Intent): Boolean = intent.getBooleanExtra(DEEPLINK_CONSUMED, false)

fun consumeDeeplink(intent: Intent) {
    intent.putExtra(DEEPLINK_CONSUMED, true)
}
