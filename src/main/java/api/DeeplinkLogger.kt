/*
 * Handles deeplink URLs in two separate ways. logToDeeplink copies the URL's query parameters into
 * a map and, when fbCode is present, hands fbCode, fbKey and fbValue to LogHelper. sendSideLog
 * takes a second URL from the "log" query parameter, lets parseRequestUrl split it into base URL,
 * path and parameters, and posts to it with a Retrofit client built for that call. The JSON reply
 * reaches the caller's consumer through SideLogCallback.
 */
package api

import android.net.Uri
import io.reactivex.functions.Consumer
import app.util.AppUtils
import com.telrerex.helper.LogHelper
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.util.HashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

class DeeplinkLogger {
    fun logToDeeplink(deeplinkUrl: String) {
        val deeplinkUri: Uri = Uri.parse(deeplinkUrl)
        AppUtils.logcat_print("requestUrl", deeplinkUrl)
        val uri = Uri.parse(deeplinkUrl)
        val paramNames = uri.queryParameterNames
        val bundleMap: MutableMap<String, String> = HashMap()
        for (name in paramNames) {
            // Parameters with no value are left out, and a repeated name keeps only its first
            // value.
            uri.getQueryParameter(name)?.let { bundleMap.put(name, it) }
        }
        // If fbKey or fbValue is missing from the URL, it is passed on as null.
        if (bundleMap.containsKey("fbCode")) {
            LogHelper.getInstance().logKeyValue(
                bundleMap["fbCode"] as String?,
                bundleMap["fbKey"] as String?,
                bundleMap["fbValue"] as String?
            )
        }
    }

    // deeplink 파라미터로 log 를 전송해준다.
    fun sendSideLog(deeplinkUrl: String, consumer: Consumer<JsonObject?>) {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.HEADERS
        // Each call builds its own client with 3-second connect and read timeouts, and it logs
        // headers only.
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(3L, TimeUnit.SECONDS)
            .readTimeout(3L, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .build()
        val urlWrapper = parseRequestUrl(deeplinkUrl)
        // If no usable log URL is found, nothing is sent and the consumer is never called.
        if (urlWrapper != null) {
            val baseUrl = urlWrapper.baseUrl
            val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
            val logApi: LogApi = retrofit.create<LogApi>(LogApi::class.java)
            val apiCall: Call<JsonObject> = logApi.sendLogEvent(urlWrapper.path, urlWrapper.params)
            apiCall.enqueue(SideLogCallback(consumer))
        }
    }

    // "log" 쿼리 파라미터에 담긴 URL 을 baseUrl, path, 파라미터로 나눈다.
    private fun parseRequestUrl(requestUrl: String?): UrlWrapper? {
        val inUri: Uri = Uri.parse(requestUrl)
        val logUrl: String? = inUri.getQueryParameter("log")
        AppUtils.logcat_print("requestUrl", logUrl)
        if (logUrl != null) {
            val logUri: Uri = Uri.parse(logUrl)
            // An explicit port is kept: host h with port 8080 gives base h:8080, while port -1
            // (none given) leaves just h. The scheme is then prefixed in the wrapper.
            val baseUrl: String? = logUri.host?.let { if (logUri.port != -1) "$it:${logUri.port}" else it }
            val path: String? = logUri.path
            val scheme: String? = logUri.scheme
            // A relative log URL has no scheme or host, so the result is null.
            if (scheme == null || baseUrl == null) return null
            val paramNames = logUri.queryParameterNames
            val bundleMap: MutableMap<String, String> = HashMap()
            for (name in paramNames) {
                val value = logUri.getQueryParameter(name)
                if (value != null) bundleMap.put(name, value)
            }
            if (bundleMap.size > 1) {
                if (path != null) return UrlWrapper("$scheme://$baseUrl", path, bundleMap)
            } else {
                if (path != null) return UrlWrapper("$scheme://$baseUrl", path, bundleMap)
            }
        }
        return null
    }

    data class UrlWrapper(
        val baseUrl: String,
        val path: String,
        val params: Map<String, String>
    )

    interface LogApi {
        /**
         * encoded = true inserts the path as given, keeping its slashes. The parameters become the
         * query string, and the POST carries no body.
         */
        @Headers("Content-Type: text/plain", "User-Platform: AOS")
        @POST("{path}")
        fun sendLogEvent(
            @Path(value = "path", encoded = true) url: String,
            @QueryMap options: Map<String, String>
        ): Call<JsonObject>
    }

    class SideLogCallback(private val consumer: Consumer<JsonObject?>) :
        Callback<JsonObject> {
        override fun onResponse(
            call: Call<JsonObject>,
            response: Response<JsonObject>
        ) {
            // body() is null for an unsuccessful status, and the consumer then receives null; an
            // exception thrown by the consumer is only printed.
            try {
                consumer.accept(response.body())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Network and conversion errors end here without calling the consumer.
         */
        override fun onFailure(call: Call<JsonObject>, throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
