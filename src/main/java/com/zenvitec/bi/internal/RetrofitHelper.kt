/*
 * Builds a Retrofit client for a given base URL whose OkHttp client adds a fixed set of headers to
 * each outgoing request and then passes it through an HTTP logging interceptor, with Gson
 * converting bodies. Interceptors run in the order they are added, so the logger sees requests
 * that already carry the headers.
 */
package com.zenvitec.bi.internal

import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    private val loggingInterceptor: Interceptor
        get() = HttpLoggingInterceptor()

    private fun headerInterceptor(headerMap: Map<String, String>): Interceptor = Interceptor { chain ->
        addHeaders(headerMap, chain)
    }

    private fun addHeaders(headerMap: Map<String, String>, chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        headerMap.entries.forEach {
            // addHeader appends rather than replaces, so a header the request already has ends up
            // with two values.
            builder.addHeader(it.key, it.value)
        }
        return chain.proceed(builder.build())
    }

    fun getRetrofit(url: String, headerMap: Map<String, String>): Retrofit {
        val okHttpClientBuilder = OkHttpClient.Builder().run {
            addInterceptor(headerInterceptor(headerMap))
            addInterceptor(loggingInterceptor)
        }
        return Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
