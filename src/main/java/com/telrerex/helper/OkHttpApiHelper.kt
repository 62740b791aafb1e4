/*
 * Sends authenticated requests to the app server with OkHttp and attaches a shared set of device
 * and user headers. requestUpdatePushTokn builds its own client and a JSON body, adds the headers
 * inline, and posts the token synchronously. setHeader adds the same headers to a builder the
 * caller supplies. Both read user data from UserInfoManager's cached userInfo first. When a cached
 * value is missing, they fall back to the values stored under "userId" and "accessToken".
 */
package com.telrerex.helper

import android.os.Build
import app.network.ServerAddress
import com.google.gson.JsonObject
import com.telrerex.MainApplication
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.util.AppUtils
import com.dramedex.tf1.telrerex.helper.UserInfoManager

/**
 * Stateless singleton: apart from TAG, both methods work only on their arguments and on values
 * read from UserInfoManager, AppUtils and MainApplication.
 */
object OkHttpApiHelper {

    val TAG = "OkHttpClientApiHelper"

    @JvmStatic
    fun requestUpdatePushTokn(pushTokn: String): Boolean {

        try {
            // Each call builds a new client with 30-second connect, read and write timeouts, so a
            // slow server can hold the caller for up to each of those limits.
            val httpClient: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

            val json = JsonObject()
            json.addProperty("pushTokn", pushTokn)

            val body: RequestBody = json.toString()
                .toRequestBody("application/json".toMediaType())

            var userInfo = UserInfoManager.getInstance().userInfo

            val requestBuilder: Request.Builder = Request.Builder()
                .addHeader("deviceId", AppUtils.getAndroidID(MainApplication.getMainApplication()))
                .addHeader("device", AppUtils.getDeviceModel())
                .addHeader("OSVersion", Build.VERSION.SDK_INT.toString())
                .addHeader("appVer", AppUtils.getAppVersionName())

            // Falls back to the stored values when the cached user info lacks them
            if (userInfo != null && userInfo.userId > 0) {
                requestBuilder.addHeader("userID", userInfo.userId.toString())
            } else {
                requestBuilder.addHeader(
                    "userID",
                    UserInfoManager.getInstance().getUserInfoLongValue(
                        MainApplication.getMainApplication().applicationContext,
                        "userId"
                    ).toString()
                )
            }
            requestBuilder.addHeader("User-Platform", "AOS")
            // The safe call treats a null userInfo and a null token the same way, so either case
            // falls back to the stored token; a cached token "abc" gives "Authorization: Bearer
            // abc".
            if (userInfo?.accessToken == null) {
                requestBuilder.addHeader(
                    "Authorization",
                    String.format(
                        "Bearer %s",
                        UserInfoManager.getInstance().getUserInfoStringValue(
                            MainApplication.getMainApplication().applicationContext,
                            "accessToken"
                        )
                    )
                )
            } else {
                requestBuilder.addHeader("Authorization", String.format("Bearer %s", userInfo.accessToken))
            }

            // The path is appended directly to whatever ServerAddress.or returns, so that base
            // must not end in a slash, or the URL gets "//myinfo".
            val request = requestBuilder
                .url(
                    String.format(
                        "%s%s",
                        ServerAddress.or("https://api.service.example"),
                        "/myinfo/pushtokn/update"
                    )
                )
                .post(body)
                .build()

            AppUtils.logcat_print("requestUpdatePushTokn pushTokn : ", pushTokn)

            val call: Call = httpClient.newCall(request)
            // Runs synchronously, so the calling thread blocks until a response arrives or a
            // timeout fires. True when the server answered with a success status; any exception
            // ends the method with false.
            return call.execute().use { it.isSuccessful }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Adds to the caller's builder the same headers as requestUpdatePushTokn, without URL or body.
     * An exception is swallowed, so headers added before the failure stay on the builder and the
     * rest are silently missing.
     */
    fun setHeader(builder: Request.Builder) {
        try {
            val userInfo = UserInfoManager.getInstance().userInfo
            builder.addHeader("deviceId", AppUtils.getAndroidID(MainApplication.getMainApplication()))
            builder.addHeader("device", AppUtils.getDeviceModel())
            builder.addHeader("OSVersion", Build.VERSION.SDK_INT.toString())
            builder.addHeader("appVer", AppUtils.getAppVersionName())
            // A cached userId of 0 or less counts as absent, so a cached 0 sends the stored
            // "userId" value; a cached 42 sends "userID: 42".
            if (userInfo != null && userInfo.userId > 0) {
                builder.addHeader("userID", userInfo.userId.toString())
            } else {
                builder.addHeader(
                    "userID",
                    UserInfoManager.getInstance().getUserInfoLongValue(
                        MainApplication.getMainApplication().applicationContext,
                        "userId"
                    ).toString()
                )
            }
            builder.addHeader("User-Platform", "AOS")
            // Same token rule as the push-token request: the cached token wins, otherwise the
            // stored "accessToken" is sent after "Bearer ".
            if (userInfo?.accessToken == null) {
                builder.addHeader(
                    "Authorization",
                    String.format(
                        "Bearer %s",
                        UserInfoManager.getInstance().getUserInfoStringValue(
                            MainApplication.getMainApplication().applicationContext,
                            "accessToken"
                        )
                    )
                )
            } else {
                builder.addHeader("Authorization", String.format("Bearer %s", userInfo.accessToken))
            }
        } catch (e: Exception) {
        }
    }


}
