/*
 * Builds JSON or text request bodies for server endpoints and sends them through the Retrofit
 * interfaces given to the constructor. Every reply or failure becomes a Response. Rx calls go
 * through processNetworking and suspend calls through processNetworkingCoroutine, and both send
 * replies to toResponse and failures to toFailure. On top of these, the wake-up flow chains the
 * Kakao access-token check, a token refresh saved in UserInfoManager and the wake-up POST, and
 * logs any errors through LogHelper. Use the constructor with arguments, or assign the lateinit
 * services and context, before making any request.
 */
package com.telrerex.helper

import io.reactivex.CompletableObserver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.network.JsonApi
import app.network.PostOnlyJsonApi
import app.network.SuspendJsonApi
import com.dramedex.tf1.telrerex.data.model.Version
import com.dramedex.tf1.telrerex.data.soruce.http.HttpVXService.URIs
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.coroutines.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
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
import com.dramedex.tf1.telrerex.helper.UserInfoManager

class ApiHelper {

    val TAG = ApiHelper::class.java.simpleName

    /**
     * The empty constructor leaves these unset; any request made before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apiService: JsonApi
    lateinit var apiServiceLong: PostOnlyJsonApi
    lateinit var apiServiceCoroutine: SuspendJsonApi
    /**
     * Used for the connectivity check in toFailure and for AppUtils.getAndroidID in requestLogin.
     */
    lateinit var context: Context
    val mCompositeDisposable = io.reactivex.disposables.CompositeDisposable()

    constructor() {
    }

    constructor(apiService: JsonApi, apiServiceLong: PostOnlyJsonApi, apiServiceCoroutine: SuspendJsonApi, context: Context) {
        this.apiService = apiService
        this.apiServiceLong = apiServiceLong
        this.apiServiceCoroutine = apiServiceCoroutine
        this.context = context
    }

    // 오류 메시지를 서버 사용 불가 응답으로 변환
    object ServerUnavailableMapper : (String) -> Response {
        /**
         * The message is ignored: every input maps to the same server-not-available Response, so
         * HTTP status text never reaches callers.
         */
        override fun invoke(error: String): Response {
            return Response.createServerNotAvailableError();
        }
    }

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
            // The callback runs on an IO-scheduler thread, and the coroutine resumes with whatever
            // Response arrives, success or error, so callers must check isError.
            cont -> requestWakeUp(userId, uuid, token) { cont.resume(it) }
    }

    // callback이 호출되기 전(서버api가 응답이 올때까지) 까지, coroutine이 suspend 상태로 대기되며
    // 완료 후, resume되어 결과를 반환
    suspend fun requestAccessTokenInfo(userInfo: UserInfo): AccessTokenInfo = suspendCoroutine { cont ->
        RxUserApiClient.instance.accessTokenInfo().subscribe({ accessTokenInfo ->
            CoroutineScope(Dispatchers.IO).launch {
                // The wake-up call is awaited before resuming, so the caller gets the token info
                // only after the server has replied.
                try {
                    val response = requestWakeUpSuspend(
                        userInfo.userId,
                        userInfo.uuid,
                        TokenManager.instance.getToken()?.accessToken
                    )

                    // An error Response is only logged here; the token info is still returned.
                    if (response.isError) {
                        val json = response.error
                        if (json is JsonObject) {
                            // The result code is read from the error JSON as an int, so an error
                            // body {"resultCode":1002,...} logs 1002.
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

    /**
     * Returns at once with no result; the launched coroutine waits on Dispatchers.IO for the token
     * check and the wake-up call chained inside requestAccessTokenInfo.
     */
    fun requestWakeUpAndSplashLaunch() {
        // The user info is read once, when this is called, and the later async work uses that same
        // object.
        val userInfoRef: Ref.ObjectRef<UserInfo> = Ref.ObjectRef()
        userInfoRef.element = UserInfoManager.getInstance().userInfo

        //create coroutinescope
        CoroutineScope(Dispatchers.IO).launch {
            val deferredAccessTokenInfo = async { requestAccessTokenInfo(userInfoRef.element) }
            deferredAccessTokenInfo.await()
            AppUtils.logcat_print(TAG, "requestAccessTokenInfo completed.")
        }
    }

    // accesstoken 업데이트 후 wakeup api를 호출하고, 실패 시 splash를 다시 띄움
    fun requestAccessTokenAndWakeUp(context: Context, completion: CompletableObserver) {
        // The user info is read once here; the success path updates this object and saves it back.
        val userInfoRef: Ref.ObjectRef<UserInfo> = Ref.ObjectRef()
        userInfoRef.element = UserInfoManager.getInstance().userInfo

        // doOnError runs before the subscriber's error lambda, so on a failed token check the user
        // info is reset and the splash screen started, and then completion is still completed.
        RxUserApiClient.instance.accessTokenInfo()
            .doOnError {
                //error init userinfo.
                UserInfoManager.getInstance().initUserInfo()
                //launch splash
                val myintent = Intent(context, SplashActivity::class.java)
                // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TASK together
                // with it clears the existing back stack so the splash screen is the only one
                // left.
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

                // Logs the token stored before this refresh next to the one TokenManager now
                // holds, before the line below overwrites the stored one.
                LogHelper.getInstance().wakeup_api_success(
                    userInfoRef.element.userId,
                    userInfoRef.element.uuid,
                    userInfoRef.element.accessToken,
                    TokenManager.instance.getToken()?.accessToken
                )
                //업데이트 된 accesstoken 을 userinfo에 반영 시켜준다.
                userInfoRef.element.accessToken = TokenManager.instance.getToken()?.accessToken
                // The refreshed token is saved before the wake-up call, which itself reads its
                // token straight from TokenManager.
                UserInfoManager.getInstance().updateUserInfo(userInfoRef.element)

                //wakeup api 호출
                CoroutineScope(Dispatchers.IO).launch {
                    // Suspends until the wake-up Response arrives; an error Response is only
                    // logged and is never passed to completion.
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
                    // completion finishes after the wake-up call, whether it succeeded or not.
                    completion.onComplete();
                }
            }, {
                completion.onComplete();
            })
    }

    /**
     * Turns a server reply into a Response: resultCode 200 is a success, any other code (or none)
     * an error carrying the reply. 401 also logs the user out, as NetworkManager does.
     */
    fun toResponse(json: JsonObject?): Response {
        // A null body counts as server unavailable, not as an error that carries a result code.
        if (json == null) return ServerUnavailableMapper("")
        val code = json.get("resultCode")
        // A resultCode that is not a primitive (object, array or JsonNull) counts as absent, so
        // {"resultCode":null} and {} both become an error Response.
        val resultCode = if (code != null && code.isJsonPrimitive) code.asInt else null
        if (resultCode == 401) NetworkManager.logoutOnUnauthorized(json)
        // Success needs an exact match with ErrorCodes.OK.value; any other code returns an error
        // that keeps the same JSON for the caller to inspect.
        return if (resultCode == ErrorCodes.OK.value) Response.success(json) else Response.error(json)
    }

    /**
     * A call that got no reply: an HTTP error status means the server is unavailable (-599), a
     * transport failure without a network -501, anything else -500.
     */
    fun toFailure(context: Context, error: Throwable): Response {
        AppUtils.logcat_print(TAG, "network failure : " + error)
        // Only the status message is passed on, and the mapper discards it.
        if (error is HttpException) return ServerUnavailableMapper(error.message())
        // An IOException while a network is up, or while connectivity can't be read, falls through
        // to the retry JSON, as does any other exception.
        if (error is IOException && !isNetworkConnected(context)) {
            val json = JsonObject()
            json.addProperty("resultCode", ErrorCodes.NETWORK_NOT_AVAILABLE.value)
            json.addProperty("resultMsg", ErrorCodes.NETWORK_NOT_AVAILABLE.text)
            return Response.error(json)
        }
        return Response.error(ErrorCodes.createRetryJSON())
    }

    /**
     * A failure to read connectivity counts as connected, which sends the failure to the generic
     * retry branch instead of the no-network one.
     */
    private fun isNetworkConnected(context: Context): Boolean {
        return try {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null active network does not equal true, so having no network gives false.
            manager.activeNetworkInfo?.isConnected == true
        } catch (e: Exception) {
            true
        }
    }

    /** Rx calls of JsonApi: runs on the IO scheduler and always ends in one Response. */
    fun processNetworking(request: Observable<JsonObject>, context: Context): Observable<Response> {
        // Because onErrorReturn comes after map, an exception thrown inside toResponse also
        // becomes a failure Response. No observeOn is applied, so subscribers run on the IO
        // thread.
        return request
            .map { json -> toResponse(json) }
            .onErrorReturn { error -> toFailure(context, error) }
            .subscribeOn(Schedulers.io())
    }

    /** Suspend calls of SuspendJsonApi, which hand back the HTTP response without throwing. */
    suspend fun processNetworkingCoroutine(
        context: Context,
        request: suspend () -> retrofit2.Response<JsonObject>
    ): Response {
        return try {
            val response = request()
            if (!response.isSuccessful) {
                // The unread error body is closed to release its connection; its content is never
                // inspected.
                response.errorBody()?.close()
                ServerUnavailableMapper(response.message())
            } else {
                toResponse(response.body())
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation propagates; the generic catch below would
            // otherwise turn it into a failure Response.
            throw e
        } catch (e: Exception) {
            toFailure(context, e)
        }
    }

    /**
     * Serializes the JSON as an application/json body; the empty default in post sends {}.
     */
    private fun jsonBody(json: JsonObject): RequestBody =
        json.toString().toRequestBody("application/json".toMediaType())

    // The SMS calls send the digits alone as plain text, as PaymentDataSource does.
    private fun digitsBody(text: String): RequestBody =
        text.replace(Regex("[^0-9]"), "").toRequestBody("text/plain".toMediaType())

    /**
     * Shared path for JSON POSTs: it logs the path and body, then runs the call through
     * processNetworking. Nothing is sent until the returned Observable is subscribed.
     */
    private fun post(path: String, json: JsonObject = JsonObject()): Observable<Response> {
        AppUtils.logcat_print(path, json)
        return processNetworking(apiService.requestJsonToPost(path, jsonBody(json)), context)
    }

    /**
     * Null arguments are sent as JSON nulls, because Gson's addProperty stores JsonNull for a null
     * value. Unlike post, this logs nothing.
     */
    fun requestWakeUp(userId: Long?, uuid: String?, token: String?): Observable<Response> {
        val json = JsonObject()
        json.addProperty("userId", userId)
        json.addProperty("uuid", uuid)
        json.addProperty("accessToken", token)
        return processNetworking(apiService.requestJsonToPost(URIs.wakeup, jsonBody(json)), context)
    }

    /**
     * Subscribes right away and hands each Response to callback; anything that still reaches
     * onError is converted through toFailure.
     */
    fun requestWakeUp(userId: Long?, uuid: String?, token: String?, callback: (Response) -> Unit) {
        requestWakeUp(userId, uuid, token).subscribe({ callback(it) }, { callback(toFailure(context, it)) })
    }

    /**
     * Keys are sent exactly as written, with userKey carrying uid, and null fields become JSON
     * nulls.
     */
    fun requestLogin(userInfo: UserInfo): Observable<Response> {
        val json = JsonObject()
        json.addProperty("userKey", userInfo.uid)
        json.addProperty("uuid", userInfo.uuid)
        json.addProperty("accessToken", userInfo.accessToken)
        json.addProperty("expires_in", userInfo.expires)
        json.addProperty("pushTokn", userInfo.appPushToken)
        json.addProperty("deviceId", AppUtils.getAndroidID(context))
        return processNetworking(apiService.requestJsonToPost("/user/login", jsonBody(json)), context)
    }

    fun requestUpdateAPIVersion(): Observable<Response> = post(URIs.versionAPI)

    /**
     * A null version leaves the key out, so the body is {}; otherwise the body carries "version"
     * set to version.version.
     */
    private fun requestStatic(path: String, version: Version?): Observable<Response> {
        val json = JsonObject()
        if (version != null) json.addProperty("version", version.version)
        return post(path, json)
    }

    fun requestStaticAreas(version: Version): Observable<Response> = requestStatic(URIs.staticAreas, version)

    fun requestStaticGolfInfo(version: Version): Observable<Response> = requestStatic(URIs.staticGolfInfo, version)

    fun requestStaticHoliday(version: Version): Observable<Response> = requestStatic(URIs.staticHoliday, version)

    fun requestStaticSigungu(version: Version): Observable<Response> = requestStatic(URIs.staticSigungu, version)

    fun requestStaticSticker(): Observable<Response> = requestStatic(URIs.staticSticker, null)

    /** The guides (GuideList rows) that screens offer, kept in StaticDataHelper.guideData. */
    fun requestGuideList(): Observable<Response> = requestStatic(URIs.guidelist, null)

    /**
     * Unlike the other fields, birth is left out when null instead of being sent as a JSON null.
     */
    fun requestSetUserInfo(
        userName: String?,
        userContact: String?,
        gender: String?,
        userLockCheckInSetting: Int,
        birth: String?
    ): Observable<Response> {
        val json = JsonObject()
        json.addProperty("userName", userName)
        json.addProperty("userContact", userContact)
        json.addProperty("gender", gender)
        json.addProperty("userLockCheckInSetting", userLockCheckInSetting)
        if (birth != null) json.addProperty("birth", birth)
        return post(URIs.set_userInfo, json)
    }

    fun requestOfferwallTickets(userId: String?): Observable<Response> {
        val json = JsonObject()
        json.addProperty("userId", userId)
        return post(URIs.offerwall_tickets, json)
    }

    // The url of a news button, relative to the server or absolute.
    fun requestServerMethodGet(url: String): Observable<Response> =
        processNetworking(apiService.requestJsonToGet(url, HashMap()), context)

    fun requestMyNewsInfo(): Observable<Response> = post(URIs.getMyNews)

    fun requestDrawerInfo(): Observable<Response> = post(URIs.drawer)

    /**
     * digitsBody strips every non-digit, so "010-1234-5678" is posted as 01012345678 in
     * text/plain.
     */
    fun requestSMS(phoneNumber: String): Observable<Response> =
        processNetworking(apiService.requestTextToPost(URIs.smsConfirmRequest, digitsBody(phoneNumber)), context)

    fun requestSMSConfirm(digit: String): Observable<Response> =
        processNetworking(apiService.requestTextToPost(URIs.smsConfirm, digitsBody(digit)), context)

    fun requestIsChangeableUserContact(): Observable<Response> = post(URIs.user_contact_changeable)

    /** The course's break time (term 1 content) for the booking screen, as PaymentDataSource.getTerm1ContentObservable asks it. */
    fun requestTerm1Content(golfInfoSeq: Int?): Observable<Response> =
        post(URIs.paymentGolfBreak, JsonObject().apply { golfInfoSeq?.let { addProperty("golfInfoSeq", it) } })

    /**
     * Suspends the caller until the reply arrives and returns the Response directly; cancelling
     * the caller propagates through processNetworkingCoroutine instead of producing a failure
     * Response.
     */
    suspend fun postNameTagLost(status: String): Response {
        val json = JsonObject()
        json.addProperty("status", status)
        AppUtils.logcat_print("postNameTagLost", json)
        return processNetworkingCoroutine(context) {
            apiServiceCoroutine.requestJsonToPost(URIs.cyvavia_nametag_lost, jsonBody(json))
        }
    }
}
