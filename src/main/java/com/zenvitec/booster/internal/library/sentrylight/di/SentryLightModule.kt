/*
 * Wires the reporter's HTTP objects in a chain. The header interceptor goes into the OkHttp
 * client, which, with Gson, backs the Retrofit instance based at config.baseUrl, and Retrofit
 * creates SentryAPI. Every provider is scoped, so a component builds each object once and the
 * whole chain reads one SentryConfig.
 */
package com.zenvitec.booster.internal.library.sentrylight.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The network stack of the error reporter: its own client, which signs each request with the
 * project's public key, against the host the DSN names.
 */
@Module
internal abstract class SentryLightModule {
    /**
     * The providers sit in the companion because the module class is abstract and is never
     * instantiated.
     */
    companion object {
        @SentryScope
        @Provides
        @JvmName("providesSentryAPI\$buzz_booster_release")
        internal fun providesSentryAPI(retrofit: Retrofit): SentryAPI = retrofit.create(SentryAPI::class.java)

        /**
         * Retrofit rejects a base URL that does not end in '/'. SentryConfigMapper's URL ends in
         * one, so store/ resolves under the project's path.
         */
        @SentryScope
        @Provides
        fun providesRetrofit(gson: Gson, okHttpClient: OkHttpClient, config: SentryConfig): Retrofit =
            Retrofit.Builder()
                .baseUrl(config.baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        @SentryScope
        @Provides
        fun providesGson(): Gson = GsonBuilder().create()

        @SentryScope
        @Provides
        fun providesSentryOkHttpClient(interceptor: Interceptor): OkHttpClient =
            OkHttpClient.Builder().addInterceptor(interceptor).build()

        /**
         * Adds the auth header to every request and keeps any headers already present. Only the
         * public key varies; the version and client fields are fixed.
         */
        @SentryScope
        @Provides
        fun providesSentryHeaderInterceptor(config: SentryConfig): Interceptor =
            Interceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .addHeader(
                            "X-Sentry-Auth",
                            "Sentry sentry_version=7, sentry_client=sentry-light/1.0, sentry_key=${config.publicKey}",
                        )
                        .build(),
                )
            }
    }
}
