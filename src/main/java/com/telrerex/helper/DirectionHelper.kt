/*
 * Decides which screen follows a user-status change and refreshes locally stored static data
 * during the splash flow. Status changes are first recorded in UserInfoManager, then mapped to the
 * policy, phone-add, user-cert intro or main screen; most of these screens close the current
 * activity 500 ms later. On the splash path, server version rows are compared with those stored in
 * the local database, and one Rx request is built per outdated row code. The requests are zipped
 * together. When every result succeeds, the SplashActivity receives the chosen Direction and the
 * server configuration is stored; any failure resets the versions database and reports a
 * server-unavailable error.
 */
package com.telrerex.helper

import android.content.Intent
import android.text.TextUtils
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.Configuration
import com.dramedex.tf1.telrerex.data.model.UserInfo
import com.dramedex.tf1.telrerex.data.model.Version
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.login.PhoneAddActivity
import com.dramedex.tf1.telrerex.view.login.PolicyActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.dramedex.tf1.telrerex.view.splash.SplashActivity
import com.dramedex.tf1.telrerex.view.usercert.UserCertIntroActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.AppUtils
import com.dramedex.tf1.telrerex.helper.UserInfoManager

object DirectionHelper {

    /**
     * Outcomes handed to SplashActivity.onDirectionListener, each wrapped in Response.success;
     * type holds the same text as the constant's name.
     */
    enum class Direction(val type:String){
        NOTHING("NOTHING"),

        APP_UPDATE_RECOMMEND("APP_UPDATE_RECOMMEND"),
        APP_UPDATE_FORCE("APP_UPDATE_FORCE"),
        API_UPDATING_BACKGROUND("API_UPDATING_BACKGROUND"),
        SPLASH_CLEAR("SPLASH_CLEAR"),
    }

    enum class MOVETYPE(val type: String){
        TYPE("TYPE"),
        MAIN("MAIN"),
        POLICY("POLICY")
    }

    /**
     * Shared singleton that the static-data observables write fetched lists into, and that
     * updateAPIs reads the stored configuration from and resets versions through.
     */
    var mStaticDataHelper: StaticDataHelper =
        StaticDataHelper.instance
    var mNetworkHelper: NetworkManager =
        NetworkManager.getInstance()
    /**
     * A null status or any status not listed matches the empty else branch, so nothing opens and
     * the caller's screen stays as it is. jsonStr only reaches the policy screen, for LOGIN_DONE.
     */
    private fun redirectByStatus(newStatus: UserInfo.Status?, activity: BaseActivity, jsonStr:String?) {
        AppUtils.logcat_print("Status", newStatus)
        when (newStatus) {

            UserInfo.Status.LOGIN_DONE -> openPolicyScreen(activity, jsonStr)
            UserInfo.Status.JOIN_DONE ->  redirectHome(activity)
            UserInfo.Status.USER_CERT_YET -> openUserCertScreen(activity)
            // The two flags separate three phone cases: plain certification passes both false, a
            // phone change sets isPhoneChange, and the BM phone change sets isBmPhoneChange.
            UserInfo.Status.PHONE_CERT_YET -> openPhoneAddScreen(activity,  false, isPhoneChange = false)
            UserInfo.Status.PHONE_CERT_YET_PHONE_CHANGE -> openPhoneAddScreen(activity,  false, isPhoneChange = true)
            UserInfo.Status.PHONE_CERT_YET_BM_PHONE_CHANGE -> openPhoneAddScreen(activity,  true, isPhoneChange = false)
            else -> {}

        }
    }

    private fun redirectHome(activity: BaseActivity) {
        redirectMainActivity(activity)
    }

    private fun openPhoneAddScreen(activity: BaseActivity, isBmPhoneChange: Boolean, isPhoneChange: Boolean) {
        PhoneAddActivity.startActivity(activity,  isBmPhoneChange, isPhoneChange)
        // Close the current screen shortly after the next one has started
        CoroutineScope(Dispatchers.Main).launch {
            // The finish runs on the main dispatcher in a new scope that is not bound to the
            // activity, so it fires 500 ms later even if the activity was already closed some
            // other way.
            delay(500)
            activity.finish()
        }
    }

    /**
     * The status is saved through setUserStatusForce before any screen is started, and the same
     * status, not a derived one, picks the screen.
     */
    @JvmStatic
    @JvmOverloads
    fun redirectNextForce(newStatus: UserInfo.Status?, activity: BaseActivity, jsonStr:String? = null){
        UserInfoManager.getInstance().setUserStatusForce(newStatus)
        redirectByStatus(newStatus, activity, jsonStr)
    }

    /**
     * Requests the sigungu list with version set to "0". Both the result and any error are
     * discarded, and the subscription is not added to a disposable.
     */
    @JvmStatic
    fun resetSiGunGuList(act: BaseActivity) {
        val version = Version()
        version.version = "0"
        getSiGunGuListObservable(act, version)
            .subscribe({ }, { })
    }

    private fun openPolicyScreen(activity: BaseActivity, jsonStr:String?) {
        val intent = Intent(activity, PolicyActivity::class.java)
        // The extra is only set when there is a value, so PolicyActivity gets no "jsonStr" key for
        // a null string.
        if(jsonStr != null)
            intent.putExtra("jsonStr", jsonStr)
        activity.startActivity(intent)
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            activity.finish()
        }
    }

    private fun openUserCertScreen(activity: BaseActivity) {
        UserCertIntroActivity.startActivity(activity)
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            activity.finish()
        }
    }

    /**
     * Fetches area data for the given version and stores the list only when resultCode equals
     * ErrorCodes.OK.value and the list is non-empty. An absent resultCode leaves -1. A non-OK
     * result is emitted as Response.error with a message like "staticarea {json}" instead of an Rx
     * error, so a zip still completes and the caller must check isError. Success emits the passed
     * Version as data.
     */
    fun getAreasObservable(act: BaseActivity,version: Version):Observable<Response>{
        return act.apiHelper.requestStaticAreas(version)
            .flatMap(Function<Response, Observable<Response>> {
                // If data is not a JsonObject, this cast throws inside flatMap, and Rx delivers
                // the exception to the subscriber's error callback.
                val ret = it.data as JsonObject
                var result: Int = -1
                if(ret.has("resultCode"))
                    result = ret.get("resultCode").asInt
                val resultOK = ErrorCodes.OK.value
                if (resultOK == result) {
                    if(ret.has("list") && ret.get("list").asJsonArray.size() > 0) {
                        mStaticDataHelper.insertAreas(ret)
                    }
                }else{
                    val msg = "%s %s".format("staticarea", ret)
                    return@Function Observable.just(Response.error(msg))
                }
                Observable.just(Response.success(version))
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Follows the same resultCode and list checks as the area request. After golf info is stored,
     * it also sets the reset-DB flag in PreferencesHelper; an empty list leaves the flag
     * untouched.
     */
    fun getGolfInfoObservable(act: BaseActivity, version: Version):Observable<Response>{
        return act.apiHelper.requestStaticGolfInfo(version)
            .flatMap(Function<Response, Observable<Response>> {
                val ret = it.data as JsonObject
                var result: Int = -1
                if(ret.has("resultCode"))
                    result = ret.get("resultCode").asInt
                val resultOK = ErrorCodes.OK.value
                if (resultOK == result) {
                    if(ret.has("list") && ret.get("list").asJsonArray.size() > 0) {
                        mStaticDataHelper.insertGolfInfo(ret)
                        val preferences = PreferencesHelper.getInstance()
                        preferences.setResetDbKey(true)
                    }
                }else{
                    val msg = "%s %s".format("staticgolf", ret)
                    return@Function Observable.just(Response.error(msg))
                }
                Observable.just(Response.success(version))
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Holiday data uses the same pattern: it stores only on an OK code with a non-empty list and
     * emits an error Response with a "staticHoliday" prefix otherwise.
     */
    fun getHolidayObservable(act: BaseActivity, version: Version):Observable<Response>{
        return act.apiHelper.requestStaticHoliday(version)
            .flatMap(Function<Response, Observable<Response>> {
                val ret = it.data as JsonObject
                var result: Int = -1
                if(ret.has("resultCode"))
                    result = ret.get("resultCode").asInt
                val resultOK = ErrorCodes.OK.value
                if (resultOK == result) {
                    if(ret.has("list") && ret.get("list").asJsonArray.size() > 0) {
                        mStaticDataHelper.insertHolidayInfo(ret)
                    }
                }else{
                    val msg = "%s %s".format("staticHoliday", ret)
                    return@Function Observable.just(Response.error(msg))
                }
                Observable.just(Response.success(version))
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Maps each row code to its request: "0" areas, "1" golf info, "2" sigungu, "4" holidays, "8"
     * stickers. Other codes are skipped, so codes ["1","3"] yield one golf request.
     */
    fun getObservablesToUpdate(act: BaseActivity, versions: ArrayList<Version>): ArrayList<Observable<Response>> {
        val observables = ArrayList<Observable<Response>>()
        versions.forEach {
            when(it.code){
                "0"->observables.add( getAreasObservable(act, it))
                "1"->observables.add(getGolfInfoObservable(act, it))
                "2"->observables.add(getSiGunGuListObservable(act, it))
                "4"->observables.add(getHolidayObservable(act, it))
                "8"->observables.add(getStickerObservable(act, it))
            }
        }
        // Rx zip over an empty list completes without emitting, so without this placeholder the
        // success callback in updateAPIs would never run. The placeholder carries null data, which
        // the zip logging accepts as Version?.
        if(observables.size <= 0) {
            observables.add(Observable.just(Response(Response.Status.SUCCESS, null, null)))
        }

        return observables
    }

    /**
     * Sigungu data follows the same OK-code and non-empty-list rule, with a "staticSigungu" error
     * prefix.
     */
    fun getSiGunGuListObservable(act: BaseActivity, version: Version): Observable<Response> {
        return act.apiHelper.requestStaticSigungu(version)
            .flatMap(Function<Response, Observable<Response>> {
                val ret = it.data as JsonObject
                var result: Int = -1
                if(ret.has("resultCode"))
                    result = ret.get("resultCode").asInt
                val resultOK = ErrorCodes.OK.value
                if (resultOK == result) {
                    if(ret.has("list") && ret.get("list").asJsonArray.size() > 0) {
                        mStaticDataHelper.insertSigungu(ret)
                    }
                }else{
                    val msg = "%s %s".format("staticSigungu", ret)
                    return@Function Observable.just(Response.error(msg))
                }
                Observable.just(Response.success(version))
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * The sticker request sends no version and checks "stickerlist" instead of "list", yet success
     * still echoes the passed version for logging.
     */
    fun getStickerObservable(act: BaseActivity, version: Version): Observable<Response> {
        return act.apiHelper.requestStaticSticker()
            .flatMap(Function<Response, Observable<Response>> {
                val ret = it.data as JsonObject
                var result: Int = -1
                if(ret.has("resultCode"))
                    result = ret.get("resultCode").asInt
                val resultOK = ErrorCodes.OK.value
                if (resultOK == result) {
                    if(ret.has("stickerlist") && ret.get("stickerlist").asJsonArray.size() > 0) {
                        mStaticDataHelper.insertStickerInfo(ret)
                    }
                }else{
                    val msg = "%s %s".format("staticSticker", ret)
                    return@Function Observable.just(Response.error(msg))
                }
                Observable.just(Response.success(version))
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Returns rows from the database list, so each request later goes out with the stored version,
     * not the server's. Database rows with codes "5"/"6" and server rows with "5", "6", "7", "T0"
     * or "S0" are ignored. Example: stored {"0", 3} against server {"0", 4} adds the stored row.
     * Stored {"1", 5} against server {"1", 5} resets the version to "0" and adds the row. A null
     * database list gives an empty result, and an exception returns whatever was collected before
     * it.
     */
    fun getUpdateVersionList(  dbVerList: ArrayList<Version>?, verServerList: ArrayList<Version>): ArrayList<Version>{
        val result: ArrayList<Version> = ArrayList()
        try {
            if(dbVerList != null){
                for(rowDB: Version in dbVerList){
                    if(rowDB.code == "5" || rowDB.code == "6") continue
                    for (rowServer: Version in verServerList){
                        if(rowServer.code == "5" || rowServer.code == "6" || rowServer.code == "7" || rowServer.code == "T0" || rowServer.code == "S0") continue

                        if(rowDB.code == rowServer.code) {
                            if (rowDB.versionInt < rowServer.versionInt) {
                                result.add(rowDB)
                                break
                            }else if(rowServer.code == "1"){
                                // Golf info is reloaded from version "0" even when it is not newer
                                rowDB.version = "0"
                                result.add(rowDB)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return result
    }


    /**
     * A forced update needs both compulsion equal to "Y", in any case, and a negative
     * compareVersions of the installed version name against the server version.
     */
    fun isUpdateForce(serverAOSVer: Version): Boolean {
        val appVersion = AppUtils.getAppVersionName()
        AppUtils.logcat_print("Force Update", Version.compareVersions(appVersion, serverAOSVer.version))
        AppUtils.logcat_print("DB Ver: " + appVersion, "Server Version: " + serverAOSVer.version)
        return "Y".equals(serverAOSVer.compulsion.uppercase(Locale.getDefault())) && Version.compareVersions(appVersion, serverAOSVer.version) < 0
    }

    /**
     * Ignores compulsion and only asks whether the installed version compares lower than the
     * server's.
     */
    fun isUpdateNormal(serverAOSVer: Version): Boolean {
        val appVersion = AppUtils.getAppVersionName()
        AppUtils.logcat_print("DB Ver: " + appVersion, "Server Version: " + serverAOSVer.version)
        return Version.compareVersions(appVersion, serverAOSVer.version) < 0
    }

    /**
     * Only USER_CERT_YET goes to phone add, which also closes the current screen. Every other
     * status opens main without finishing the caller here.
     */
    fun preferenceSkip(activity: BaseActivity) {
        AppUtils.logcat_print("User State", UserInfoManager.getInstance().userStatus)
        if (UserInfoManager.getInstance().userStatus == UserInfo.Status.USER_CERT_YET) {
            openPhoneAddScreen(activity,  false, isPhoneChange = false)
        } else {
            redirectMainActivity(activity)
        }
    }

    fun redirectMainActivity(activity: BaseActivity) {
         MainActivityKt.startActivity(activity, activity.commonVM, null )
    }

    /**
     * The status passed in goes through UserInfoManager.setRecentUserStatus, and its possibly null
     * return picks the screen. Null leads to no navigation.
     */
    fun redirectNext(statusNow: UserInfo.Status,  activity: BaseActivity) {
        val statusNext = setRecentUserStatus(statusNow)
        redirectByStatus(statusNext, activity, null)
    }

    fun setRecentUserStatus(status: UserInfo.Status): UserInfo.Status? {
        return UserInfoManager.getInstance().setRecentUserStatus(status)
    }

    /**
     * Parses jsonStr and records the server time before comparing versions. A missing stored
     * configuration makes the database list null and the update list empty.
     */
    fun updateAPIs(act: SplashActivity, jsonStr: String?) {

        val serverConfiguration = StaticDataHelper.instance.getConfigurationFromString(jsonStr)
        StaticDataHelper.instance.serverTime = serverConfiguration.nowDate

        val dbConfiguration = mStaticDataHelper.configurationFromDB
        // The code "5" row is required: the !! below throws if the server configuration has none.
        val aosVersionsFromServer: Version? = serverConfiguration.findVersion("5")
        val dbAOSVersion: Version? = dbConfiguration?.findVersion("5")
        AppUtils.logcat_print("dbAOSVersion", dbAOSVersion)

        val dbVerList: ArrayList<Version>? = dbConfiguration?.versions
        val verServerList = serverConfiguration.versions
        val versionListToUpdate = getUpdateVersionList(dbVerList, verServerList)

        // A forced update always runs the batch, even with nothing outdated, because
        // getObservablesToUpdate then supplies the placeholder.
        if (isUpdateForce(aosVersionsFromServer!!) && "0" == aosVersionsFromServer.status) {
            updateAPIs(act, versionListToUpdate, jsonStr, Response.success(Direction.APP_UPDATE_FORCE))
            return
        }
        else if (isUpdateNormal(aosVersionsFromServer) && "0" == aosVersionsFromServer.status) {
            if (versionListToUpdate.size > 0) {
                updateAPIs(act, versionListToUpdate, jsonStr, Response.success(Direction.APP_UPDATE_RECOMMEND))
                return
            } else
                CoroutineScope(Dispatchers.Main).launch {
                    act.onDirectionListener(Response.success(Direction.APP_UPDATE_RECOMMEND))
                }
        }else {
            if (versionListToUpdate.size > 0) {
                updateAPIs(act, versionListToUpdate, jsonStr, Response.success(Direction.SPLASH_CLEAR))
                return
            } else
                CoroutineScope(Dispatchers.Main).launch {
                    act.onDirectionListener(Response.success(Direction.API_UPDATING_BACKGROUND))
                }
        }

    }

    /**
     * First-run path: there is no comparison with stored versions. The server's initVersions list
     * is always fetched, and only the Direction sent afterwards differs.
     */
    fun updateAPIsFirst(act: SplashActivity, jsonStr: String?) {
        val serverConfiguration: Configuration = StaticDataHelper.instance.getConfigurationFromString(jsonStr)
        StaticDataHelper.instance.serverTime = serverConfiguration.nowDate
        val aosVersionsFromServer = serverConfiguration.findVersion("5")

        if (isUpdateForce(aosVersionsFromServer) && "0" == aosVersionsFromServer.status) {
            updateAPIs(act, serverConfiguration.initVersions, jsonStr, Response.success(Direction.APP_UPDATE_FORCE))
        }else if (isUpdateNormal(aosVersionsFromServer) && "0" == aosVersionsFromServer.status) {
            updateAPIs(act, serverConfiguration.initVersions, jsonStr, Response.success(Direction.APP_UPDATE_RECOMMEND))
        }else {
            updateAPIs(act, serverConfiguration.initVersions, jsonStr, Response.success(Direction.SPLASH_CLEAR))
        }

    }

    /**
     * Forcing LOGIN_DONE opens the policy screen and hands it jsonStr.
     */
    fun whenItJoin(act: BaseActivity, jsonStr: String) {
        redirectNextForce(UserInfo.Status.LOGIN_DONE, act, jsonStr)
    }

    /**
     * selfAuthYN "N" with card finish "Y" goes to phone certification, and both "N" goes to user
     * certification. Any other pair continues with JOIN_DONE when preferenceType is empty, or
     * skips preferences otherwise.
     */
    fun whenItLogin(act: BaseActivity) {
        val userInfo = UserInfoManager.getInstance().userInfo
        if ("N" == userInfo.selfAuthYN &&
            "Y" == userInfo.selfAuthCardFinishYN) {
            redirectNextForce(UserInfo.Status.PHONE_CERT_YET, act )
        }  else if ("N" == userInfo.selfAuthYN && "N" == userInfo.selfAuthCardFinishYN) {
            redirectNextForce(UserInfo.Status.USER_CERT_YET, act )
        } else {
            if (TextUtils.isEmpty(userInfo.preferenceType))
                redirectNext(UserInfo.Status.JOIN_DONE, act )
            else
                preferenceSkip(act)
        }
    }

    /**
     * Zip waits for one emission from every request, logs each Version, then checks the results on
     * the main thread. The subscription is added to the activity's compositeDisposable, so
     * disposing it drops pending requests.
     */
    fun updateAPIs(act: SplashActivity, versionListToUpdate: ArrayList<Version>, jsonStr:String?, message: Response) {
        val compositeDisposable = act.compositeDisposable
        val observables = getObservablesToUpdate(act, versionListToUpdate)
        val combined = io.reactivex.Observable.zip(
            observables
        ) { objects ->
            for (obj in objects) {
                // A non-Response element makes this cast throw, which routes to the error callback
                // below.
                val row = Response::class.java.cast(obj)
                val ver = row.data as Version?
                AppUtils.logcat_print("Updated Version", ver)
            }
            objects
        }.observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            combined.subscribe(
                { resultArray ->
                    for (row in resultArray) {
                        // The first error result resets the versions database, reports
                        // server-unavailable and returns, so jsonStr is not stored.
                        if ((row as Response).isError) {
                            mStaticDataHelper.resetVersionsDB()
                            act.onDirectionListener(Response.createServerNotAvailableError())
                            return@subscribe
                        }
                    }
                    // Only a batch with no error result stores jsonStr as the new configuration,
                    // and it is stored after the listener has been called.
                    act.onDirectionListener(message)
                    mStaticDataHelper.insertConfiguration(jsonStr)
                }, { _ ->
                    mStaticDataHelper.resetVersionsDB()
                    act.onDirectionListener(Response.createServerNotAvailableError())
                }
            )
        )
    }
}
