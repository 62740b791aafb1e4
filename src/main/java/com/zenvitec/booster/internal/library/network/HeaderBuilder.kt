package com.zenvitec.booster.internal.library.network

import android.content.Context
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.zenvitec.lib.header.HeaderBuilder as LibHeaderBuilder

/**
 * The headers of every booster API call: the SDK's default headers with the unit id, and the
 * stored authorization token once the user has one.
 */
class HeaderBuilder(
    sdkVersion: String,
    sdkVersionCode: Int,
    private val unitId: String?,
    private val authorizationTokenManager: AuthorizationTokenManager,
) {
    private val headerBuilder = LibHeaderBuilder(authorizationTokenManager.appKey, "BuzzBooster", sdkVersion, sdkVersionCode)

    fun getHeaders(context: Context): Map<String, String> {
        val token = authorizationTokenManager.authorization
        val headers = if (token.isEmpty()) {
            headerBuilder.buildDefaultHeaders(context)
        } else {
            headerBuilder.buildHeadersWithAuthToken(context, token)
        }
        return unitId?.let { headers + ("Buzz-Unit-Id" to it) } ?: headers
    }
}
