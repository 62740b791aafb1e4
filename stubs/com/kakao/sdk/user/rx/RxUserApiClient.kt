// Stand-in for the Kakao SDK v2 (com.kakao.sdk.user.rx.RxUserApiClient): sign-in, sign-up,
// logout and token info of the local account (see LocalAccount). KakaoTalk login can't be done
// on this device; account login signs the local user in.
package com.kakao.sdk.user.rx

import android.content.Context
import com.kakao.sdk.auth.TokenManager
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ApiError
import com.kakao.sdk.common.model.ApiErrorCause
import com.kakao.sdk.common.model.ApiErrorResponse
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.LocalAccount
import com.kakao.sdk.user.model.AccessTokenInfo
import io.reactivex.Completable
import io.reactivex.Single

class RxUserApiClient {
    /**
     * Always fails with NotSupported, unlike the SDK, which signs in through the KakaoTalk app.
     */
    fun loginWithKakaoTalk(
        context: Context,
        requestCode: Int = 10012,
        nonce: String? = null,
        channelPublicIds: List<String>? = null
    ): Single<OAuthToken> = Single.error(ClientError(ClientErrorCause.NotSupported, "KakaoTalk is not installed."))

    /**
     * Issues a token at once, ignoring every argument, unlike the SDK, which opens the account
     * sign-in web page.
     */
    fun loginWithKakaoAccount(
        context: Context,
        prompts: List<String>? = null,
        loginHint: String? = null,
        nonce: String? = null,
        channelPublicIds: List<String>? = null
    ): Single<OAuthToken> = Single.fromCallable { LocalAccount.signIn() }

    fun signup(properties: Map<String, String>? = null): Completable = Completable.fromAction {
        requireToken()
        LocalAccount.signedUp = true
    }

    fun logout(): Completable = Completable.fromAction {
        requireToken()
        TokenManager.instance.clear()
    }

    fun accessTokenInfo(): Single<AccessTokenInfo> = Single.fromCallable {
        val token = requireToken()
        AccessTokenInfo(LocalAccount.USER_ID, (token.accessTokenExpiresAt.time - System.currentTimeMillis()) / 1000, 0)
    }

    internal fun requireToken(): OAuthToken {
        if (TokenManager.instance.token == null) {
            throw ClientError(ClientErrorCause.TokenNotFound, "authentication tokens don't exist.")
        }
        return LocalAccount.validToken()
            ?: throw ApiError(401, ApiErrorCause.InvalidToken, ApiErrorResponse(ApiErrorCause.InvalidToken.errorCode, "this access token is expired"))
    }

    companion object {
        @JvmStatic
        val instance by lazy { RxUserApiClient() }
    }
}
