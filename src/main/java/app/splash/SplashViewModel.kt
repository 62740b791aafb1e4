/*
 * Runs the splash screen's startup and Kakao sign-in flow for SplashActivity, and adds every Rx
 * subscription to the inherited compositeDisposable. requestUpdateAPIVersion loads the server
 * configuration, shows the splash image, starts requestGuideList and passes the configuration text
 * to DirectionHelper. Sign-in goes through requestKakaoLogin or requestUserInfoAndLogin. Each
 * fetches the partner user, runs signup when needed and then calls requestLogin. On success,
 * requestLogin hands the response to setUserInfomation, which copies profile, departure and link
 * fields into UserInfoManager and StaticDataHelper. On VX_API_CODE_1000 or VX_API_CODE_1003,
 * requestLogin instead logs out of Kakao and restarts the splash through initDatas.
 */
package app.splash

import android.content.Intent
import android.provider.Settings
import android.widget.Toast

import app.util.AppUtils
import app.util.Logger

import co.ab180.airbridge.Airbridge

import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.sdk.ZenvitecSdk
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.guide.GuideList
import com.kakao.sdk.common.model.ApiError
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.partner.user.meForPartner
import com.kakao.sdk.user.UserApiClient
import com.kakao.sdk.user.rx
import com.telrerex.base.BaseViewModel2
import com.dramedex.tf1.telrerex.data.model.UserInfo
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.AirBridgeHelper
import com.telrerex.helper.DepartureHelper
import com.telrerex.helper.DirectionHelper
import com.telrerex.helper.LogHelper
import com.telrerex.helper.PreferencesHelper
import com.telrerex.helper.ReadDoneHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.helper.UserInfoManager2
import com.dramedex.tf1.telrerex.util.ClickUtil
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.splash.SplashActivity

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Holds the activity itself, not only its application context, because the methods start
 * activities, show toasts and call act's UI methods. The base class gets only the application
 * context.
 */
class SplashViewModel(var act: SplashActivity) : BaseViewModel2(act.applicationContext) {
    /**
     * Log tag for the logcat_print calls in requestKakaoLogin, requestLogin and
     * requestUpdateAPIVersion.
     */
    var TAG = "SplashViewModel"
    /**
     * Built on the first read of click and bound to the activity's lifecycle. click exposes it
     * read-only.
     */
    private val clickUtil: ClickUtil by lazy{
        ClickUtil(act.lifecycle)
    }

    val click: ClickUtil
        get() = clickUtil

    /**
     * Sends the user id, as text, and the gender to ZenvitecSdk. Only requestLogin calls it, and
     * only when resultAction is "login".
     */
    private fun applyUserProfile(info: UserInfo) {
        // Maps 1 to male and 2 to female. Any other value sends a null gender to ZenvitecSdk.
        val gender = when(info.gender) {
            1 -> UserProfile.Gender.MALE
            2 -> UserProfile.Gender.FEMALE
            else -> null
        }
        ZenvitecSdk.setUserProfile(info.userId.toString(), gender)
    }

    /**
     * Resets the stored user, static and preference data and then relaunches SplashActivity. Any
     * exception, from an init call or from the launch, is swallowed, so a failure partway through
     * leaves the later steps undone.
     */
    fun initDatas(){
        try{
            UserInfoManager.instance.initUserInfo()
            StaticDataHelper.instance.initStaticData()
            DepartureHelper.getInstance().initData()
            ReadDoneHelper.getInstance().initData()
            PreferencesHelper.getInstance().initPersonalKey()
            PreferencesHelper.getInstance().initLocationNotiKey()
            PreferencesHelper.getInstance().initLocationPopupKey()
            PreferencesHelper.getInstance().initAutoCheckInMainNoti()
            PreferencesHelper.getInstance().initGuideHelp()
            PreferencesHelper.getInstance().setTodayEvent7PopupRead(0L)
            PreferencesHelper.getInstance().setTodayEvent9PopupRead(0L)

            val intent = Intent(act, SplashActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes the current task, so the new splash becomes its
            // only activity. NO_HISTORY keeps that splash out of the back stack once the user
            // leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            act.startActivity(intent)
        }catch (e: Exception){}
    }

    fun requestKakaoLogin(userHelper: UserInfoManager){
        try{
            // Single.just takes a value that is already computed, so the KakaoTalk availability
            // check runs once, on the calling thread, while the chain is being built. When
            // KakaoTalk login is unavailable, account login is used. Both kinds of login pass the
            // same two channel public ids.
            Single.just(UserApiClient.instance.isKakaoTalkLoginAvailable(act))
                    .flatMap { isAvailable ->
                        val channelPublicIds = arrayListOf("_rxbGxaj", "_Cjdmxd")
                        if (isAvailable) {
                            UserApiClient.rx.loginWithKakaoTalk(act, channelPublicIds = channelPublicIds)
                        } else {
                            UserApiClient.rx.loginWithKakaoAccount(act, channelPublicIds = channelPublicIds)
                        }
                    }
                    .flatMap { UserApiClient.rx.meForPartner() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ user ->
                        act.showLoginButton(false)
                        // Stores the Kakao user in UserInfoManager.instance before the branch
                        // below. requestLogin sends userHelper.userInfo, which reflects this
                        // update only if userHelper is that same instance.
                        UserInfoManager.instance.updateUserInfo(user)
                        when(user.hasSignedUp) {
                            true -> requestLogin(userHelper.userInfo)
                            // A user who has not signed up is signed up first. On success,
                            // requestUserInfoAndLogin fetches the user again and reaches
                            // requestLogin once hasSignedUp is true. A failed signup shows the
                            // login button again.
                            false -> UserApiClient.rx.signup()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        requestUserInfoAndLogin(userHelper)
                                    }, { act.showLoginButton(true) })
                                    .addTo(compositeDisposable)
                            else -> requestLogin(userHelper.userInfo)
                        }
                    }, { error ->
                        try {
                            // Only Kakao SDK errors give a reason, and only ApiError also gives a
                            // code. Any other throwable, such as a timeout, logs and shows an
                            // empty reason and an empty code along with its message.
                            var reason: String = ""
                            var code: String = ""
                            when(error) {
                                is ClientError -> reason = error.reason.name
                                is AuthError -> reason = error.reason.name
                                is ApiError -> {
                                    reason = error.reason.name
                                    code = error.reason.errorCode.toString()
                                }
                                else -> {}
                            }

                            val message = error.message ?:""

                            // Reads the DEVELOPMENT_SETTINGS_ENABLED setting, which is 0 when it
                            // is missing. The value is logged and shown with the failure.
                            val devMode = Settings.Secure.getInt(act.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0)

                            // The array alternates keys and values, and the spread passes them as
                            // varargs. The toast below shows the same four values.
                            LogHelper.getInstance().setLog("kakaologinfail", *arrayOf("reason", reason, "code", code, "message", message, "devOptions", devMode.toString()))
                            Toast.makeText(act, "login fail r : $reason, d : $devMode, c : $code, m : $message", Toast.LENGTH_LONG).show()

                            AppUtils.logcat_print(TAG, "requestKakaoLogin fail")
                        } catch (e: Exception) {}

                    })
                    .addTo(compositeDisposable)
        }catch (e: Exception){}
    }

    /**
     * Sends userInfo to the app server, hides the progress bar and branches on the response.
     * resultAction "login" applies the profile, copies the response into local state and moves on
     * through DirectionHelper.whenItLogin. Any other resultAction takes the join path, passing the
     * whole JSON as text, and records a signup event with Adjust and Airbridge.
     */
    fun requestLogin(userInfo: UserInfo){
        try{
            act.apiHelper.requestLogin(userInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res->
                    try{
                        // 데이터 처리
                        act.hideProgressBar()
                        if(res.isError()){
                            if(res.error is JsonObject){
                                // Reads resultCode as an Int from the error object and maps it
                                // with ErrorCodes.forCode. The branch is chosen by comparing value
                                // fields. For example, a 1005 error sets the dormant flag and
                                // still shows the retry popup.
                                val resultCode = ErrorCodes.forCode((res.error as JsonObject)["resultCode"].asInt)
                                if(resultCode.value == ErrorCodes.VX_API_CODE_1000.value
                                        || resultCode.value == ErrorCodes.VX_API_CODE_1003.value) {
                                    // Logs out of Kakao and resets through initDatas, with no
                                    // retry popup. return@subscribe leaves the lambda, so the
                                    // success log line below is also skipped.
                                    UserApiClient.instance.logout { initDatas() }
                                    return@subscribe
                                } else if (resultCode.value == ErrorCodes.VX_API_CODE_1005.value) {
                                    PreferencesHelper.getInstance().setUserDormant(true)
                                }
                            }
                            // Shown for every error that is not 1000 or 1003, including a 1005
                            // error after its flag is set. It receives the whole response.
                            act.showErrorRetryPopup(res)
                        }else{
                            // A successful response must carry a JsonObject. Any other type throws
                            // here, and the catch below only prints the exception.
                            val jsonObject = res.data as JsonObject
                            if("login" == jsonObject["resultAction"].asString){
                                applyUserProfile(userInfo)
                                setUserInfomation(jsonObject)
                                UserInfoManager2.getInstance().login(act, jsonObject)
                                DirectionHelper.whenItLogin(act)
                            }else{
                                val info = jsonObject.toString()
                                DirectionHelper.whenItJoin(act, info)

                                AdjustEventHelper.setLog(AdjustEventHelper.EventCode.signup.value)
                                Airbridge.trackEvent(AirBridgeHelper.EventCode.sign_up.value)
                            }
                            // Runs on both the login and the join path, so any success clears the
                            // dormant flag.
                            PreferencesHelper.getInstance().setUserDormant(false)
                        }
                    }catch (e: Exception){
                        // The exception is only printed. Control then falls through, so the
                        // success log line still runs.
                        Logger.printThrow(e)
                    }
                    AppUtils.logcat_print(TAG, "requestLogin success")

                }, { error ->
                    act.hideProgressBar()
                    // A stream error passes an empty JsonObject to ErrorCodes.takeAction. Its
                    // callback calls requestLogin again with the same userInfo.
                    val errorBody = JsonObject()
                    ErrorCodes.takeAction(act, errorBody, { Response ->
                        requestLogin(userInfo)
                    })
                    AppUtils.logcat_print(TAG, "requestLogin fail")
                })
                .let { compositeDisposable.add(it) }
        }catch (e: Exception){}
    }

    /** The guides that screens offer (StaticDataHelper.guideData); on a failure there are none. */
    fun requestGuideList() {
        // guideData is replaced only when the response is not an error and its data holds a "list"
        // array. Otherwise, and when the stream fails, guideData keeps whatever it held before.
        act.apiHelper.requestGuideList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                val list = (res.data as? JsonObject)?.getAsJsonArray("list")
                if (!res.isError && list != null) {
                    // Gson needs the TypeToken to keep the ArrayList<GuideList> element type.
                    StaticDataHelper.instance.guideData = Gson().fromJson(list, object : TypeToken<ArrayList<GuideList>>() {}.type)
                }
            }, { })
            .let { compositeDisposable.add(it) }
    }

    /**
     * Fetches the API configuration. Every failure path goes through ErrorCodes.takeAction with a
     * callback that repeats the request.
     */
    fun requestUpdateAPIVersion(){
        try{
            act.apiHelper.requestUpdateAPIVersion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res->
                    try{
                        // 데이터 처리
                        act.hideProgressBar()
                        if(res.isError()){
                            // For an error response, the callback repeats the request only when
                            // ErrorCodes.isServerError(res.error) is true.
                            ErrorCodes.takeAction(act, res.error, { Response ->
                                if(ErrorCodes.isServerError(res.error)) requestUpdateAPIVersion()
                            })
                        }else{
                            // res.data is turned into its JSON text once.
                            // getConfigurationFromString parses that text, and the same unparsed
                            // text goes to DirectionHelper and insertConfiguration.
                            val buggyText = res.data.toString()
                            val apiConfiguration = StaticDataHelper.instance.getConfigurationFromString(buggyText)
                            // Version entry "7" supplies the splash image url. Entry
                            // "YouTubePlayer" keeps its key in the splashImgUrl field. Each find
                            // runs twice, once for the test and once for the read.
                            if(apiConfiguration.findVersion("7") != null) act.showSplashImage(apiConfiguration.findVersion("7").splashImgUrl)
                            if(apiConfiguration.findVersionCodeName("YouTubePlayer") != null) {
                                val key = apiConfiguration.findVersionCodeName("YouTubePlayer").splashImgUrl
                                StaticDataHelper.instance.youtubeKey = key
                            }
                            // Runs before the reads below, so the guide request has already
                            // started even if a later step throws.
                            requestGuideList()
                            // Unlike entry "7", entry "5" is read without a null check. A
                            // configuration without it throws here, which jumps to the catch and
                            // its retry.
                            PreferencesHelper.getInstance().setAppRecentVersion(apiConfiguration.findVersion("5").version)

                            // updateAPIs runs only when the versions DB and the size DB both exist
                            // and getResetDb is true. Otherwise the configuration is inserted
                            // first and DirectionHelper.updateAPIsFirst runs.
                            if(StaticDataHelper.instance.isExistVersionsDB == true && PreferencesHelper.getInstance().getResetDb() == true && StaticDataHelper.instance.isExistSizeDB == true){
                                DirectionHelper.updateAPIs(act, buggyText)
                            }else{
                                StaticDataHelper.instance.insertConfiguration(buggyText)
                                DirectionHelper.updateAPIsFirst(act, buggyText)
                            }
                        }
                    }catch (e: Exception) {
                        // Any exception while handling a success repeats the whole request through
                        // takeAction with an empty JsonObject. A configuration that
                        // getConfigurationFromString cannot parse is one example.
                        val errorBody = JsonObject()
                        ErrorCodes.takeAction(act, errorBody, { Response ->
                            requestUpdateAPIVersion()
                        })
                    }
                    AppUtils.logcat_print(TAG, "requestUpdateAPIVersion success")

                }, { error ->
                    act.hideProgressBar()
                    // A stream error takes the same retry as the catch above.
                    val errorBody = JsonObject()
                    ErrorCodes.takeAction(act, errorBody, { Response ->
                        requestUpdateAPIVersion()
                    })
                    AppUtils.logcat_print(TAG, "requestUpdateAPIVersion fail")
                })
                .let { compositeDisposable.add(it) }
        }catch (e: Exception){}
    }

    /**
     * Same success handling as requestKakaoLogin, but it skips the login step and reuses the
     * current Kakao session. A failed signup shows the login button again; other errors are
     * ignored.
     */
    fun requestUserInfoAndLogin(userHelper: UserInfoManager) {
        try{
            // Runs on Schedulers.io() and has the same branch as requestKakaoLogin. The signup
            // path calls this method again, so the loop ends once hasSignedUp is true or a request
            // fails.
            UserApiClient.rx.meForPartner()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ user ->
                        act.showLoginButton(false)
                        UserInfoManager.instance.updateUserInfo(user)
                        when(user.hasSignedUp) {
                            true -> requestLogin(userHelper.userInfo)
                            false -> UserApiClient.rx.signup()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        requestUserInfoAndLogin(userHelper)
                                    }, { act.showLoginButton(true) })
                                    .addTo(compositeDisposable)
                            else -> requestLogin(userHelper.userInfo)
                        }
                    }, {})
                    .addTo(compositeDisposable)
        }catch (e: Exception){}
    }

    /**
     * Logs out of Kakao on Schedulers.io() and then passes an empty string to consumer on the main
     * thread. Errors from the logout are dropped, so consumer is never called when the logout
     * fails. Exceptions thrown by consumer are also dropped.
     */
    fun requestlogout(consumer: Consumer<String>){
        compositeDisposable.add(UserApiClient.rx.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    try{
                        consumer.accept("")
                    }catch (e: Exception){

                    }
                }, {})
        )
    }

    /**
     * Copies the login response into UserInfoManager.instance.userInfo and StaticDataHelper. A
     * field that is absent or JSON null takes a default: "N" for the YN flags, an empty string for
     * text, and 0 for numbers. An exception at any step, such as a departure value that is not an
     * object, silently stops the remaining steps.
     */
    fun setUserInfomation(jsonObject: JsonObject){
        try{
            var userInfo = UserInfoManager.instance.userInfo
            var address: String
            var latitude: String
            var longitude: String
            var sigunguSeq: Int

            if(jsonObject.get("departure") != null && !jsonObject.get("departure").isJsonNull){
                var departure = jsonObject.get("departure").asJsonObject
                address = if(departure.get("address") != null && !departure.get("address").isJsonNull) departure.get("address").asString else ""
                latitude = if(departure.get("latitude") != null && !departure.get("latitude").isJsonNull) departure.get("latitude").asString else ""
                longitude = if(departure.get("longitude") != null && !departure.get("longitude").isJsonNull) departure.get("longitude").asString else ""
                sigunguSeq = if(departure.get("sigunguSeq") != null && !departure.get("sigunguSeq").isJsonNull) departure.get("sigunguSeq").asInt else 0
                // A departure with a missing or zero sigunguSeq gets 3, so sigunguSeq stays 0 only
                // when there is no departure. In that case the coordinates are empty as well, so
                // initLocation is skipped.
                if(sigunguSeq == 0) sigunguSeq = 3

                // departureYN is written only when a departure object exists. Without one,
                // userInfo keeps its earlier value.
                if(departure.get("departureYN") != null && !departure.get("departureYN").isJsonNull) userInfo.setDepartureYN(departure.get("departureYN").asString)
                else userInfo.setDepartureYN("N")
            }else{
                address = ""
                latitude = ""
                longitude = ""
                sigunguSeq = 0
            }

            // Without a profile object, the profile fields of userInfo stay unchanged. With one,
            // each field below is overwritten, using an empty string or 0 when the value is
            // missing.
            if(jsonObject.get("profile") != null && !jsonObject.get("profile").isJsonNull){
                var profile = jsonObject.get("profile").asJsonObject
                userInfo.nickname = if(profile.get("nickName") != null && !profile.get("nickName").isJsonNull) profile.get("nickName").asString else ""
                userInfo.bookName = if(profile.get("userName") != null && !profile.get("userName").isJsonNull) profile.get("userName").asString else ""
                userInfo.phone = if(profile.get("userContact") != null && !profile.get("userContact").isJsonNull) profile.get("userContact").asString else ""
                // thumbnailUrl fills both profileImage and thumbnail.
                if(profile.get("thumbnailUrl") != null && !profile.get("thumbnailUrl").isJsonNull) userInfo.profileImage = profile.get("thumbnailUrl").asString
                else userInfo.profileImage = ""
                if(profile.get("thumbnailUrl") != null && !profile.get("thumbnailUrl").isJsonNull) userInfo.thumbnail = profile.get("thumbnailUrl").asString
                else userInfo.thumbnail = ""
                if(profile.get("joinPoint") != null && !profile.get("joinPoint").isJsonNull) userInfo.setJoinPoint(profile.get("joinPoint").asFloat)
                else userInfo.setJoinPoint(0.toFloat())
            }

            if(jsonObject.get("preferenceType") != null && !jsonObject.get("preferenceType").isJsonNull) userInfo.setPreferenceType(jsonObject.get("preferenceType").asString)
            else userInfo.setPreferenceType("")

            if(jsonObject.get("characterStatus") != null && !jsonObject.get("characterStatus").isJsonNull) userInfo.setCharacterStatus(jsonObject.get("characterStatus").asInt)
            else userInfo.setCharacterStatus(0)

            if(jsonObject.get("preferenceDay") != null && !jsonObject.get("preferenceDay").isJsonNull) userInfo.setPreferenceDay(jsonObject.get("preferenceDay").asString)
            else userInfo.setPreferenceDay("")

            if(jsonObject.get("receiveYN") != null && !jsonObject.get("receiveYN").isJsonNull) userInfo.setReceiveYN(jsonObject.get("receiveYN").asString)
            else userInfo.setReceiveYN("N")

            if(jsonObject.get("marketingYN") != null && !jsonObject.get("marketingYN").isJsonNull) userInfo.setMarketingYN(jsonObject.get("marketingYN").asString)
            else userInfo.setMarketingYN("N")

            if(jsonObject.get("selfAuthYN") != null && !jsonObject.get("selfAuthYN").isJsonNull) userInfo.setSelfAuthYN(jsonObject.get("selfAuthYN").asString)
            else userInfo.setSelfAuthYN("N")

            UserInfoManager.instance.updateUserInfo(userInfo)
            // Runs before initLocation, so the profile fields are saved even when the coordinates
            // are missing and the location is left as it was.
            AppUtils.logcat_print("Login UserInfo", userInfo)

            val lat = latitude.toDoubleOrNull()
            val lng = longitude.toDoubleOrNull()
            if(lat != null && lng != null) StaticDataHelper.instance.initLocation(lat, lng, address, sigunguSeq)

            // Each link is stored only when it is present. A missing link keeps whatever
            // StaticDataHelper already holds.
            if(jsonObject.get("golfshopUrlMyInfoNavi") != null && !jsonObject.get("golfshopUrlMyInfoNavi").isJsonNull){
                val golfshopUrl = jsonObject.get("golfshopUrlMyInfoNavi").asString
                StaticDataHelper.instance.setGolfshopUrlMyInfoNavi(golfshopUrl)
            }

            if(jsonObject.get("golfshopUrlBottomNavi") != null && !jsonObject.get("golfshopUrlBottomNavi").isJsonNull){
                val golfshopUrl = jsonObject.get("golfshopUrlBottomNavi").asString
                StaticDataHelper.instance.setGolfshopUrlBottomNavi(golfshopUrl)
            }

            // the tour page of My info's tour row, as UserAuthService.setUserInfomation keeps it
            if(jsonObject.get("overseaTourUrlBottomNavi") != null && !jsonObject.get("overseaTourUrlBottomNavi").isJsonNull){
                StaticDataHelper.instance.setOverseaTourUrlBottomNavi(jsonObject.get("overseaTourUrlBottomNavi").asString)
            }
        }catch (e: Exception){}
    }

}
