/*
 * Stores a token in app-private SharedPreferences named by appKey and returns it with a "Bearer "
 * prefix, ready to send as an Authorization value.
 */
package com.zenvitec.booster.internal.library.network.authorization

import android.content.Context
import com.zenvitec.booster.internal.library.network.di.AppKey

class AuthorizationTokenManager(val context: Context, @AppKey val appKey: String) {
    var authorization: String
        get() {
            val token = context.getSharedPreferences(appKey, Context.MODE_PRIVATE)
                .getString(AUTHORIZATION_TOKEN, "") ?: ""
            // A missing or empty stored token yields an empty string rather than a bare "Bearer ".
            return if (token.isEmpty()) {
                ""
            } else {
                "Bearer $token"
            }
        }
        set(token) {
            context.getSharedPreferences(appKey, Context.MODE_PRIVATE).edit()
                .putString(AUTHORIZATION_TOKEN, token).apply()
        }

    companion object {
        private const val AUTHORIZATION_TOKEN = "com.zenvitec.booster.AUTHORIZATION_TOKEN"
    }
}
