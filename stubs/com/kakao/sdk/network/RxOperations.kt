// Stand-in for the Kakao SDK v2 (com.kakao.sdk.network.RxOperations): turns an HTTP error with
// the API's error body into an ApiError, and unwraps an error an interceptor carried out.
package com.kakao.sdk.network

import com.kakao.sdk.common.model.ApiError
import com.kakao.sdk.common.model.ApiErrorCause
import com.kakao.sdk.common.model.ApiErrorResponse
import com.kakao.sdk.common.util.KakaoJson
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.HttpException

object RxOperations {
    @JvmStatic
    fun <T> handleApiError(): SingleTransformer<T, T> =
        SingleTransformer { it.onErrorResumeNext { e: Throwable -> Single.error(translateError(e)) } }

    @JvmStatic
    fun translateError(e: Throwable): Throwable {
        if (e is ExceptionWrapper) return e.origin
        if (e !is HttpException) return e
        val body = e.response()?.errorBody()?.string() ?: return e
        val response = runCatching { KakaoJson.fromJson(body, ApiErrorResponse::class.java) }.getOrNull()
            ?: return e
        val cause = runCatching { KakaoJson.fromJson(response.code.toString(), ApiErrorCause::class.java) }.getOrNull()
        return ApiError(e.code(), cause ?: ApiErrorCause.Unknown, response)
    }
}
