// Stand-in for the Kakao SDK v2 (com.kakao.sdk.auth.network.AccessTokenInterceptor): sends the
// held access token as a bearer token.
package com.kakao.sdk.auth.network

import com.kakao.sdk.auth.TokenManager
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.network.ExceptionWrapper
import okhttp3.Interceptor
import okhttp3.Response

class AccessTokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = TokenManager.instance.token
            ?: throw ExceptionWrapper(ClientError(ClientErrorCause.TokenNotFound, "authentication tokens don't exist."))
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer ${token.accessToken}").build())
    }
}
