// Stand-in for the Kakao SDK v2 (com.kakao.sdk.network.KakaoAgentInterceptor): adds the KA header
// that names the SDK and the app key.
package com.kakao.sdk.network

import com.kakao.sdk.common.KakaoSdk
import okhttp3.Interceptor
import okhttp3.Response

class KakaoAgentInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val appKey = runCatching { KakaoSdk.applicationContextInfo.appKey }.getOrDefault("")
        return chain.proceed(chain.request().newBuilder().header("KA", "sdk/local appkey/$appKey").build())
    }
}
