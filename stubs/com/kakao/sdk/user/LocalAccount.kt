// Stand-in for the Kakao account service behind the Kakao SDK v2 sign-in: one local user on this
// device. Signing in issues a random token valid for 12 hours; signing up and the user's uuid are
// kept in the app's shared preferences.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.TokenManager
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.user.model.Account
import com.kakao.sdk.user.model.Profile
import java.util.Date
import java.util.UUID

internal object LocalAccount {
    const val USER_ID = 1L
    private const val TOKEN_LIFETIME_MS = 12 * 60 * 60 * 1000L

    private val prefs
        get() = KakaoSdk.applicationContextInfo.applicationContext
            .getSharedPreferences("com.kakao.sdk.local.account", Context.MODE_PRIVATE)

    val uuid: String
        get() = prefs.getString("uuid", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("uuid", it).apply() }

    var signedUp: Boolean
        get() = prefs.getBoolean("signed_up", false)
        set(value) = prefs.edit().putBoolean("signed_up", value).apply()

    val account: Account
        get() = Account(profile = Profile(nickname = "Local user"), email = "local.user@localhost")

    fun signIn(): OAuthToken =
        OAuthToken(UUID.randomUUID().toString(), Date(System.currentTimeMillis() + TOKEN_LIFETIME_MS))
            .also { TokenManager.instance.setToken(it) }

    /** The held token while it is valid, else null. */
    fun validToken(): OAuthToken? = TokenManager.instance.token?.takeIf { it.accessTokenExpiresAt.time > System.currentTimeMillis() }
}
