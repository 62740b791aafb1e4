// Stand-in for the Kakao SDK v2 (com.kakao.sdk.network.ApiFactory): builds the Retrofit
// instances for the Kakao API host. No Kakao server is reachable from here, so every client it
// builds ends in LocalKapi, which answers from the local account and friend list (a client for
// another host, the app's address setting, reaches that host). Callbacks of enqueued calls come on
// the main thread, as Retrofit gives them on a device (on this host it doesn't see Android).
package com.kakao.sdk.network

import android.os.Handler
import android.os.Looper
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.util.KakaoJson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiFactory {
    @JvmStatic
    val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()

    @JvmStatic
    fun withClientAndAdapter(url: String, clientBuilder: OkHttpClient.Builder): Retrofit =
        Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(KakaoJson.base))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .client(clientBuilder.addInterceptor(LocalKapi).build())
            .build()

    @JvmStatic
    val kapi: Retrofit by lazy {
        withClientAndAdapter(
            "https://${KakaoSdk.hosts.kapi}",
            OkHttpClient.Builder().addInterceptor(KakaoAgentInterceptor()).addInterceptor(loggingInterceptor)
        )
    }
}
