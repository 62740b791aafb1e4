/*
 * Builds the Retrofit client for the kapi host. It is created lazily, once, and its OkHttp client
 * stacks agent, access-token, required-scope and age-verification interceptors ahead of logging.
 */
package com.kakao.sdk.partner.user.network

import com.kakao.sdk.auth.network.AccessTokenInterceptor
import com.kakao.sdk.auth.network.RequiredScopesInterceptor
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.network.ApiFactory
import com.kakao.sdk.network.KakaoAgentInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

val ApiFactory.signupKapiWithOAuth: Retrofit by lazy {
    // OkHttp runs application interceptors in the order they are added, so logging comes last and
    // sees every proceed call, including the retry made after age verification.
    ApiFactory.withClientAndAdapter(
        "https://${KakaoSdk.hosts.kapi}",
        OkHttpClient.Builder()
            .addInterceptor(KakaoAgentInterceptor())
            .addInterceptor(AccessTokenInterceptor())
            .addInterceptor(RequiredScopesInterceptor())
            .addInterceptor(RequiredAgeVerificationInterceptor())
            .addInterceptor(ApiFactory.loggingInterceptor)
    )
}
