package com.zenvitec.lib.header

import android.content.Context
import android.os.Build

/**
 * Builds the HTTP headers that the SDK's API clients send with each call: app, SDK and device,
 * and the authorization token where one is given.
 */
class HeaderBuilder(
    private val appId: String?,
    private val sdkName: String,
    private val sdkVersion: String,
    private val sdkVersionCode: Int,
) {
    fun buildDefaultHeaders(context: Context): Map<String, String> {
        val headers = linkedMapOf(
            "Buzz-Sdk-Name" to sdkName,
            "Buzz-Sdk-Version" to sdkVersion,
            "Buzz-Sdk-Version-Code" to sdkVersionCode.toString(),
            "Buzz-Os" to "android",
            "Buzz-Os-Version" to Build.VERSION.SDK_INT.toString(),
            "Buzz-Device-Id" to UuidUtil.getUuid(context),
            "Buzz-Package-Name" to context.packageName,
        )
        appId?.let { headers["Buzz-App-Id"] = it }
        return headers
    }

    fun buildHeadersWithAuthToken(context: Context, authToken: String): Map<String, String> {
        return buildDefaultHeaders(context) + ("Authorization" to authToken)
    }
}
