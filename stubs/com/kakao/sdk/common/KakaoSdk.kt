// Stand-in for the Kakao SDK v2 (com.kakao.sdk.common.KakaoSdk): keeps the app key and context
// that init is given, and the API host that the Retrofit factories use.
package com.kakao.sdk.common

import android.content.Context
import com.kakao.sdk.common.model.ApplicationContextInfo

object KakaoSdk {
    class Hosts(val kapi: String = "kapi.kakao.com")

    lateinit var applicationContextInfo: ApplicationContextInfo
    val hosts = Hosts()

    @JvmStatic
    @JvmOverloads
    fun init(context: Context, appKey: String, customScheme: String? = null) {
        applicationContextInfo = ApplicationContextInfo(context.applicationContext, appKey, customScheme ?: "kakao$appKey")
    }
}
