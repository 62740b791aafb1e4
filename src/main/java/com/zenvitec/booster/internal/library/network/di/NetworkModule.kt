/*
 * Dagger wiring for the SDK's HTTP stack, with every binding scoped to BuzzBoosterScope so each
 * component shares one instance. The unit id and AuthorizationTokenManager feed a HeaderBuilder,
 * and an interceptor adds its headers to every outgoing request. That interceptor, a logging
 * interceptor and BoosterServer make up the OkHttpClient chain. Retrofit combines the client with
 * a lenient Gson converter, an RxJava2 call adapter and the injected base URL, then generates the
 * BuzzBoosterApi implementation.
 */
package com.zenvitec.booster.internal.library.network.di

import android.content.Context
import com.zenvitec.booster.BoosterServer
import com.zenvitec.booster.internal.di.BuzzBoosterScope
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.HeaderBuilder
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
abstract class NetworkModule {
    companion object {
        @BuzzBoosterScope
        @Provides
        @JvmName("providesBuzzBoosterApi\$buzz_booster_release")
        internal fun providesBuzzBoosterApi(retrofit: Retrofit): BuzzBoosterApi {
            return retrofit.create(BuzzBoosterApi::class.java)
        }

        @BuzzBoosterScope
        @Provides
        fun providesRetrofit(
            gson: Gson,
            okHttpClient: OkHttpClient,
            @BaseUrl baseUrl: String
        ): Retrofit {
            // Retrofit's builder throws if baseUrl is not a valid HTTP URL, or if it has a path
            // that does not end in '/'.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        @BuzzBoosterScope
        @Provides
        fun providesGson(): Gson {
            // Lenient parsing lets Gson accept loosely formed JSON, such as unquoted names or
            // single-quoted strings, instead of failing the response.
            return GsonBuilder().setLenient().create()
        }

        @BuzzBoosterScope
        @Provides
        fun providesOkHttpClient(headerInterceptor: Interceptor): OkHttpClient {
            val okHttpClient = OkHttpClient.Builder().addInterceptor(headerInterceptor)
            // Interceptors run in the order added, so the logging interceptor sees the request after the header
            // interceptor has added its headers.
            okHttpClient.addInterceptor(HttpLoggingInterceptor())
            // The booster server's stand-in (stubs/) answers at the end of the chain.
            okHttpClient.addInterceptor(BoosterServer)
            return okHttpClient.build()
        }

        @BuzzBoosterScope
        @Provides
        fun providesHeaderInterceptor(
            context: Context,
            headerBuilder: HeaderBuilder
        ): Interceptor {
            return Interceptor { chain: Interceptor.Chain ->
                val request = chain.request()
                    .newBuilder()
                // Headers are computed anew for each request rather than once when the client is
                // built. addHeader appends, so a same-named header already on the request is kept
                // alongside the new one.
                for ((key, value) in headerBuilder.getHeaders(context)) {
                    request.addHeader(key, value)
                }
                chain.proceed(request.build())
            }
        }

        @BuzzBoosterScope
        @Provides
        fun provideHeaderBuilder(
            @UnitId unitId: String?,
            authorizationTokenManager: AuthorizationTokenManager,
        ): HeaderBuilder {
            // unitId may be null and is passed through unchanged.
            return HeaderBuilder("4.23.1", 42311, unitId, authorizationTokenManager)
        }
    }
}
