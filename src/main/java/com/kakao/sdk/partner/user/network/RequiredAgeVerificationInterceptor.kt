/*
 * Checks each HTTP response for an age-verification error. On that error it blocks the calling
 * thread until age verification on the device finishes, then sends the same request one more time.
 * Any other response passes through with its body buffered and rebuilt.
 */
package com.kakao.sdk.partner.user.network

import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.ApiError
import com.kakao.sdk.common.model.ApiErrorCause
import com.kakao.sdk.common.model.ApiErrorResponse
import com.kakao.sdk.common.model.ApplicationContextInfo
import com.kakao.sdk.common.util.KakaoJson
import com.kakao.sdk.network.ExceptionWrapper
import com.kakao.sdk.partner.auth.verifyAge
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import java.util.concurrent.CountDownLatch

/**
 * 추가 인증이 필요한 경우 처리를 위한 인터셉터.
 *
 * @param contextInfo ApplicationContextInfo
 */
internal class RequiredAgeVerificationInterceptor(
    private val contextInfo: ApplicationContextInfo = KakaoSdk.applicationContextInfo
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse = chain.proceed(request)
        // string() consumes the body, so it is read once here and rebuilt below for later readers;
        // a missing body becomes an empty string.
        val originalResponseBodyString = originalResponse.body?.string()
        val newResponse = originalResponse.newBuilder()
            .body(ResponseBody.create(originalResponse.body?.contentType(), originalResponseBodyString ?: ""))
            .build()
        if (!newResponse.isSuccessful) {
            // Parses the error body, and then turns its numeric code into an ApiErrorCause by
            // parsing the code's string form.
            val apiErrorResponse = originalResponseBodyString?.let {
                KakaoJson.fromJson(it, ApiErrorResponse::class.java)
            }
            val apiErrorCause = apiErrorResponse?.code?.let {
                KakaoJson.fromJson(it.toString(), ApiErrorCause::class.java)
            }
            // Only the RequiredAgeVerification reason starts verification; other failures are
            // returned unchanged.
            if (apiErrorCause != null && ApiError(newResponse.code, apiErrorCause, apiErrorResponse).reason == ApiErrorCause.RequiredAgeVerification) {
                var error: Throwable? = null
                // verifyAge reports through a callback, so a latch of one makes this interceptor
                // thread wait for it.
                val latch = CountDownLatch(1)
                // 연령 인증이 필요한 경우 단말에서 인증을 수행하고 완료될 때까지 대기
                AuthApiClient.instance.verifyAge(contextInfo.applicationContext) {
                    error = it
                    latch.countDown()
                }
                latch.await()
                // A failed verification is thrown as ExceptionWrapper instead of retrying.
                error?.also { throw ExceptionWrapper(it) }

                // 인증 완료 후 원래 요청을 다시 수행
                return chain.proceed(newResponse.request)
            }
        }
        return newResponse
    }
}
