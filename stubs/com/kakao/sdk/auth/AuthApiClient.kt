// Stand-in for the Kakao SDK v2 (com.kakao.sdk.auth.AuthApiClient): the entry point that the
// partner extension verifyAge hangs on.
package com.kakao.sdk.auth

class AuthApiClient {
    companion object {
        @JvmStatic
        val instance by lazy { AuthApiClient() }
    }
}
