// Stand-in for the Kakao SDK v2 (com.kakao.sdk.auth.network.RequiredScopesInterceptor). The real
// one asks the user for missing consent; the local account has every scope, so it passes the call
// on.
package com.kakao.sdk.auth.network

import okhttp3.Interceptor
import okhttp3.Response

class RequiredScopesInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
