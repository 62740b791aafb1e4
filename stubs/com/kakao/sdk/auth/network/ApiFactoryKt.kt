// Stand-in for the Kakao SDK v2 (com.kakao.sdk.auth.network): the Retrofit instances that send
// the access token (plain and Rx-adapted; the factory adds both adapters).
package com.kakao.sdk.auth.network

import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.network.ApiFactory
import com.kakao.sdk.network.KakaoAgentInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

val ApiFactory.kapiWithOAuth: Retrofit by lazy {
    ApiFactory.withClientAndAdapter(
        "https://${KakaoSdk.hosts.kapi}",
        OkHttpClient.Builder()
            .addInterceptor(KakaoAgentInterceptor())
            .addInterceptor(AccessTokenInterceptor())
            .addInterceptor(RequiredScopesInterceptor())
            .addInterceptor(ApiFactory.loggingInterceptor)
    )
}

val ApiFactory.rxKapiWithOAuth: Retrofit
    get() = kapiWithOAuth
