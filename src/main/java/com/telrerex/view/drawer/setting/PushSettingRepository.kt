/*
 * Builds JSON or map bodies for the push-setting endpoints and passes each call, with
 * apiHelper.context, to apiHelper.processNetworking, returning its Observable<Response>. Each
 * setter reads the current user info and adds pushTokn only when an app push token is present.
 * There are two overloads of requestSetAlarmInfoV3 that post to the same endpoint: one takes any
 * key, and the other always uses infoAlarms.
 */
package com.telrerex.view.drawer.setting

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.Observable
import app.util.AppUtils
import java.util.HashMap

class PushSettingRepository(val apiHelper: ApiHelper) {

    fun requestAlarmInfo(): Observable<Response> {
        // The v2 call posts an empty JSON object, "{}", as its body.
        var bodyJson: JsonElement = JsonObject()
        AppUtils.logcat_print("requestPushInfo", bodyJson)

        val body = bodyJson.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworking(apiHelper.apiService.requestJsonToPost("v2/myinfo/getpush", body), apiHelper.context)
    }

    fun requestAlarmInfoV3(): Observable<Response> {
        // The v3 read is a GET with an empty parameter map, logged under the same tag as the v2
        // call.
        var bodyJson: HashMap<String, String> = HashMap()
        AppUtils.logcat_print("requestPushInfo", bodyJson)
        return apiHelper.processNetworking(apiHelper.apiService.requestJsonToGet("v3/myinfo/getpush", bodyJson), apiHelper.context)
    }

    fun requestSetAlarmInfoV3(type: String, isOn: String): Observable<Response> {
        val obj = JsonObject()
        // type becomes the key and isOn the value, so "marketingYN" with "Y" gives
        // {"marketingYN":"Y"}, plus pushTokn when present.
        obj.addProperty(type, isOn)
        val userInfo = UserInfoManager.instance.userInfo
        // Without user info or a token, the body carries only the setting itself.
        if (userInfo?.appPushToken != null) {
            obj.addProperty("pushTokn", userInfo.appPushToken)
        }
        AppUtils.logcat_print("requestSetAlarmInfoV3", obj)
        val body = obj.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworking(apiHelper.apiService.requestJsonToPost("v3/myinfo/setpush", body), apiHelper.context)
    }

    fun requestSetPush(isOn: String): Observable<Response> {
        val obj = JsonObject()
        // Goes to the onoff endpoint with the fixed key pushYN, for example {"pushYN":"N"}.
        obj.addProperty("pushYN", isOn)

        val userInfo = UserInfoManager.instance.userInfo
        if (userInfo?.appPushToken != null) {
            obj.addProperty("pushTokn", userInfo.appPushToken)
        }
        AppUtils.logcat_print("requestSetPush", obj)
        val body = obj.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworking(apiHelper.apiService.requestJsonToPost("v3/myinfo/setpush/onoff", body), apiHelper.context)
    }

    fun requestSetAlarmInfoV3(isOn: String): Observable<Response> {
        val obj = JsonObject()
        // The value is sent as a string under the fixed key, so "5" gives {"infoAlarms":"5"}.
        obj.addProperty("infoAlarms", isOn)
        val userInfo = UserInfoManager.instance.userInfo
        if (userInfo?.appPushToken != null) {
            obj.addProperty("pushTokn", userInfo.appPushToken)
        }
        AppUtils.logcat_print("requestSetAlarmInfoV3", obj)
        val body = obj.toString().toRequestBody("application/json".toMediaType())
        return apiHelper.processNetworking(apiHelper.apiService.requestJsonToPost("v3/myinfo/setpush", body), apiHelper.context)
    }

}
