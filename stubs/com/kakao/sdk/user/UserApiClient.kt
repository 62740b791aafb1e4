// Stand-in for the Kakao SDK v2 (com.kakao.sdk.user.UserApiClient): the callback-style user API
// over the local account (see LocalAccount).
package com.kakao.sdk.user

import android.content.Context
import android.content.pm.PackageManager
import com.kakao.sdk.user.rx.RxUserApiClient

class UserApiClient {
    /** KakaoTalk login needs the KakaoTalk app on the device. */
    fun isKakaoTalkLoginAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.kakao.talk", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun logout(callback: (Throwable?) -> Unit) {
        RxUserApiClient.instance.logout().subscribe({ callback(null) }, { callback(it) })
    }

    companion object {
        @JvmStatic
        val instance by lazy { UserApiClient() }
    }
}

/** The Rx flavour of the user API. */
val UserApiClient.Companion.rx: RxUserApiClient
    get() = RxUserApiClient.instance
