/*
 * Refreshes the saved Kakao access token when needed and reports it to the server through a wakeup
 * call, signalling completion to an optional consumer with "ok". requestAccessTokenAndWakeUp
 * compares the user info's token with the token manager's token and its expiry. On a mismatch or
 * expiry it queries token info over Rx. When the manager then holds a different, non-empty token,
 * it saves that token to the user info and calls requestWakeUp, which does the reporting. The
 * consumer still gets "ok" when token info or the wakeup call fails. Subscriptions are added to
 * compositeDisposable.
 */
package com.telrerex.base

import com.google.gson.JsonObject
import com.kakao.sdk.auth.TokenManager
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.model.AccessTokenInfo
import com.kakao.sdk.user.rx
import com.dramedex.tf1.telrerex.data.model.UserInfo
import com.telrerex.helper.LogHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.rxkotlin.addTo
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.AppUtils

class WakeupViewModel(val act : BaseActivity) : BaseViewModel2(act.applicationContext) {

    val TAG = "WakeupViewModel"

    // 저장된 토큰이 최신이고 만료 전이면 바로 완료, 아니면 토큰 정보 확인 후 wakeup 요청
    fun requestAccessTokenAndWakeUp(i:Consumer<String>?) {
        // Any exception thrown while reading tokens or subscribing is swallowed, and in that case
        // the consumer gets no "ok".
        try {
            val userInfo = UserInfoManager.getInstance().userInfo
            val token = TokenManager.instance.getToken()
            // With no saved Kakao token there is nothing to refresh, so control goes straight to
            // the else branch that reports "ok".
            if (token != null) {
                val inst = TokenManager.instance
                // The fast path needs both conditions: the user info still holds the manager's
                // token, and the expiry in epoch milliseconds is not yet past. For example, with
                // expiresAt at 1000, now at 1000 passes and now at 1001 goes to the refresh
                // branch.
                if (userInfo.accessToken == inst.getToken()?.accessToken && token.accessTokenExpiresAt.time >= System.currentTimeMillis()) {
                    // Reports "ok" when a consumer was given; a null consumer is skipped.
                    if (i?.accept("ok")==null)
                        {}
                } else {
                    // The token-info request runs on the IO scheduler and its result is handled on
                    // the main thread; the returned info is not read, only the manager's token
                    // after the call.
                    AppUtils.logcat_print(TAG,"date.time < System.currentTimeMillis() true!")
                    (
                        UserApiClient.rx
                            .accessTokenInfo()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer { accessTokenInfo: AccessTokenInfo? ->
                                if (userInfo.accessToken != TokenManager.instance
                                        .getToken()?.accessToken
                                    && !TokenManager.instance.getToken()?.accessToken.isNullOrEmpty()
                                ) {
                                    // Reached only when the manager's token differs from the saved
                                    // one and is neither null nor empty, so a blank token never
                                    // overwrites the saved one.
                                    AppUtils.logcat_print(
                                        TAG,
                                        "requestAccessTokenAndWakeUp accessToken update! token : "
                                    )
                                    AppUtils.logcat_print(
                                        TAG,
                                        "requestAccessTokenAndWakeUp accessToken update! tokenmanager token : "
                                    )
                                    // Logged before the assignment below, so both the old and the
                                    // new token are recorded.
                                    LogHelper.getInstance().wakeup_api_success(
                                        userInfo.userId, userInfo.uuid,
                                        userInfo.accessToken,
                                        TokenManager.instance.getToken()
                                            ?.accessToken
                                    )
                                    // The new token is persisted in the user info before the
                                    // wakeup call, which sends the same token.
                                    userInfo.accessToken =
                                        TokenManager.instance.getToken()
                                            ?.accessToken
                                    UserInfoManager.getInstance().updateUserInfo(userInfo)
                                    // The consumer is passed on, so in this branch requestWakeUp,
                                    // not this method, reports "ok".
                                    requestWakeUp(
                                        userInfo,
                                        TokenManager.instance.getToken()
                                            ?.accessToken,
                                        i
                                    )
                                } else {
                                    AppUtils.logcat_print(
                                        TAG,
                                        "requestAccessTokenAndWakeUp accessToken not update token : "
                                    )
                                    // The token is unchanged or empty, so there is nothing to
                                    // send; the method finishes with "ok".
                                    if (i?.accept("ok")==null) {}
                                }
                            }) { throwable: Throwable? ->
                                AppUtils.logcat_print(
                                    TAG,
                                    "requestAccessTokenAndWakeUp accessToken error !"
                                )
                                AppUtils.logcat_print(
                                    TAG,
                                    "requestAccessTokenAndWakeUp accessToken not update token : "
                                )
                                // A failed token-info query is not retried, and the caller still
                                // gets "ok".
                                if (i?.accept("ok")==null) {}
                            }
                        ).addTo(compositeDisposable
                    )
                }
            } else {
                if (i?.accept("ok")==null) {}
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Sends userId, uuid and the token through the activity's apiHelper and reports "ok" to g
     * after a success, an error response, a processing exception or a stream error.
     */
    fun requestWakeUp(userInfo: UserInfo, accessToken: String?, g:Consumer<String>?) {
        compositeDisposable.add(
            act.apiHelper.requestWakeUp(userInfo.userId, userInfo.uuid, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ r: Response ->
                    try {
                        // Only an error body that is a JsonObject is logged, with its resultCode
                        // read as an int; other error bodies are skipped.
                        if (r.isError) {
                            if (r.error is JsonObject) {
                                val resultCode = (r.error as JsonObject).get("resultCode").asInt
                                LogHelper.getInstance().wakeup_api_error(
                                    userInfo.userId,
                                    userInfo.uuid,
                                    accessToken,
                                    resultCode
                                )
                            }
                        }
                        if (g?.accept("ok")==null) {}
                    } catch (ex: Exception) {
                        // A failure while reading the response, such as a missing resultCode
                        // field, still ends with "ok".
                        if (g?.accept("ok")==null) {}
                    }
                }
            ) { Throwable ->
                    if (g?.accept("ok")==null) {}
                    // The consumer has already got "ok", so a retry from the error action does not
                    // call it again.
                    ErrorCodes.takeAction(act, JsonObject()){
                        // Re-sends with the same user and token; if the retry's stream also fails,
                        // it comes back through this handler.
                        requestWakeUp(userInfo, accessToken, null)
                    }
                }
        )
    }

}
