package com.telrerex.helper

import Ic.B_2
import android.content.Context
import android.content.Intent
import com.google.gson.JsonObject
import com.kakao.sdk.auth.TokenManager
import com.kakao.sdk.user.model.AccessTokenInfo
import com.kakao.sdk.user.rx.RxUserApiClient
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.UserInfo
import com.dramedex.tf1.telrerex.view.splash.SplashActivity
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.util.AppUtils

class ApiHelper {

    val TAG = ApiHelper::class.java.simpleName


    constructor() {
    }

    // 오류 메시지를 서버 사용 불가 응답으로 변환
    object ServerUnavailableMapper : (String) -> Response {
        override fun invoke(error: String): Response {
            return Response.createServerNotAvailableError();
        }
    }

    /**
     * Same mapping as ServerUnavailableMapper; the error text is ignored.
     */
    object ServerUnavailableMapper2 : (String) -> Response {
        override fun invoke(error: String): Response {
            return Response.createServerNotAvailableError();
        }
    }

    object ServerUnavailableMapper3 : (String) -> Response {
        override fun invoke(error: String): Response {
            return Response.createServerNotAvailableError();
        }
    }

    // wakeup api 응답이 올때까지 coroutine이 suspend 상태로 대기
    suspend fun requestWakeUpSuspend(userId: Long?, uuid: String?, token: String?) = suspendCoroutine<Response> {
            // Resumes with whatever Response requestWakeUp hands its callback; if that callback
            // never runs, the caller stays suspended.
            cont -> requestWakeUp(userId, uuid, token) { cont.resume(it) }
    }

    // callback이 호출되기 전(서버api가 응답이 올때까지) 까지, coroutine이 suspend 상태로 대기되며
    // 완료 후, resume되어 결과를 반환
    suspend fun requestAccessTokenInfo(userInfo: UserInfo): AccessTokenInfo = suspendCoroutine { cont ->
        RxUserApiClient.instance.accessTokenInfo().subscribe({ accessTokenInfo ->
            CoroutineScope(Dispatchers.IO).launch {
                // The wake-up result does not change what is returned: the token info is resumed
                // after an error response has been logged.
                try {
                    val response = requestWakeUpSuspend(
                        userInfo.userId,
                        userInfo.uuid,
                        TokenManager.instance.getToken()?.accessToken
                    )

                    if (response.isError) {
                        val json = response.error
                        // Only JsonObject errors carry a resultCode to log; any other error shape
                        // skips logging.
                        if (json is JsonObject) {
                            val resultCode = json.get("resultCode").asInt
                            LogHelper.getInstance().wakeup_api_error(
                                userInfo.userId,
                                userInfo.uuid,
                                TokenManager.instance.getToken()?.accessToken,
                                resultCode
                            )
                        }
                    }
                    AppUtils.logcat_print(TAG, "requestWakeUpSuspend update!")

                    cont.resume(accessTokenInfo)
                } catch (e: Exception) {
                }
            }
        }, { e -> cont.resumeWithException(e) })
    }

    fun requestWakeUpAndSplashLaunch() {
        // Captures the user info object read when this is called.
        val userInfoRef: Ref.ObjectRef<UserInfo> = Ref.ObjectRef()
        userInfoRef.element = UserInfoManager.getInstance().userInfo

        //create coroutinescope
        CoroutineScope(Dispatchers.IO).launch {
            // Awaiting right after async runs the steps in order; the log line follows only once
            // token info is returned.
            val deferredAccessTokenInfo = async { requestAccessTokenInfo(userInfoRef.element) }
            deferredAccessTokenInfo.await()
            AppUtils.logcat_print(TAG, "requestAccessTokenInfo completed.")
        }
    }

    // accesstoken 업데이트 후 wakeup api를 호출하고, 실패 시 splash를 다시 띄움
    fun requestAccessTokenAndWakeUp(context: Context, completion: B_2) {
        val userInfoRef: Ref.ObjectRef<UserInfo> = Ref.ObjectRef()
        userInfoRef.element = UserInfoManager.getInstance().userInfo

        // doOnError runs before the subscribe error handler, so on failure the user info is reset
        // and splash is shown, and then completion still runs.
        RxUserApiClient.instance.accessTokenInfo()
            .doOnError {
                //error init userinfo.
                UserInfoManager.getInstance().initUserInfo()
                //launch splash
                val myintent = Intent(context, SplashActivity::class.java)
                // NEW_TASK is required because context may not be an Activity; with CLEAR_TASK,
                // splash becomes the only activity in its task.
                myintent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                context.startActivity(myintent)
            }
            .subscribe({
                AppUtils.logcat_print(TAG, "requestAccessTokenAndWakeUp accessToken update!")
                AppUtils.logcat_print(TAG, "requestAccessTokenAndWakeUp accessToken update! tokenmanager token")

                // Logged before the user info is overwritten, so it records both the old and the
                // refreshed access token.
                LogHelper.getInstance().wakeup_api_success(
                    userInfoRef.element.userId,
                    userInfoRef.element.uuid,
                    userInfoRef.element.accessToken,
                    TokenManager.instance.getToken()?.accessToken
                )
                //업데이트 된 accesstoken 을 userinfo에 반영 시켜준다.
                userInfoRef.element.accessToken = TokenManager.instance.getToken()?.accessToken
                // Saved before the wake-up call, so the refreshed token is stored even if that
                // call fails.
                UserInfoManager.getInstance().updateUserInfo(userInfoRef.element)

                //wakeup api 호출
                CoroutineScope(Dispatchers.IO).launch {
                    val response: Response = requestWakeUpSuspend(
                        userInfoRef.element.userId,
                        userInfoRef.element.uuid,
                        TokenManager.instance.getToken()?.accessToken
                    )
                    try {
                        if (response.isError) {
                            val error = response.error
                            if (error is JsonObject) {
                                val resultcode = error.get("resultCode").asInt
                                LogHelper.getInstance().wakeup_api_error(
                                    userInfoRef.element.userId,
                                    userInfoRef.element.uuid,
                                    TokenManager.instance.getToken()?.accessToken,
                                    resultcode
                                )
                            }
                        }
                    } catch (e: Exception) {
                    }
                    // Runs after success or an error response alike, on a Dispatchers.IO thread
                    // rather than the Rx callback thread.
                    completion.onComplete();
                }
            }, {
                completion.onComplete();
            })
    }
}
