/*
 * Backs the booking-manager home screen by loading its account data and managing its push-alarm
 * setting. requestBMAccountMain fetches data on the IO dispatcher, then switches to the main
 * thread to map it into BMHomeInfo, publish it through bmHomeInfoLiveData and copy the manager ID
 * into the shared user info. isProgress is set true before the request and false again on every
 * outcome. The alarm methods read the alarm list through requestGetPush, add up the codes whose
 * value is "Y", and save a new total through requestSetAlarmInfoV3 with code 16 added or removed.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import android.widget.Toast
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import bm.BmApiHelper
import io.reactivex.functions.Consumer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.InfoAlarm
import com.dramedex.tf1.telrerex.data.model.NonNullMutableLiveData
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMHomeInfo
import com.telrerex.helper.NotificationHelper
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import app.resources.StringResources

class BMHomeViewModel(val act: BaseActivity, val bmApiHelper: BmApiHelper) : CommonViewModel(act) {
    // 정보수신 설정
    var isUserAlarmOn = false

    // 로딩 표시를 위한 항목
    var isProgress = MutableLiveData(false)

    // 예약관리 메인 정보
    var bmHomeInfoLiveData =
        NonNullMutableLiveData(BMHomeInfo())

    // 회원 구분 미인증 다이얼로그 표시 여부
    var isShowAlertCertificationDialog = mutableStateOf(false)

    fun requestBMAccountMain() {
        isProgress.value = true

        // LiveData values must be set on the main thread, so every write to isProgress or
        // bmHomeInfoLiveData after this point happens inside a Dispatchers.Main block.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = bmApiHelper.requestBMAccountMain()

                if(response.isError == false) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false

                        // json to object
                        var json = Gson().toJson(response.data!!)
                        // The response data is turned back into JSON and read from the root "$" as
                        // BMHomeInfo. If data is null, the !! throws, and the exception lands in
                        // the catch block below, which retries.
                        var object_ = JsonPath.using(
                            Configuration.defaultConfiguration()
                                .jsonProvider(GsonJsonProvider())
                                .mappingProvider(GsonMappingProvider())
                        ).parse(json).read("$", BMHomeInfo::class.java)
                        bmHomeInfoLiveData.value = object_

                        // 매니저 ID 를 사용자 정보에 저장
                        var userInfo = UserInfoManager.instance.userInfo
                        // The shared user info object is changed first and then passed to
                        // updateUserInfo.
                        userInfo.managerID = object_.managerInfo.managerID
                        UserInfoManager.instance.updateUserInfo(userInfo)
                    }
                }
                else{
                    withContext(Dispatchers.Main) {
                        // 서버 에러 체크 및 에러 화면 표시
                        ErrorCodes.takeAction(act, response.error) {
                            // 서버 에러인 경우 재시도
                            if(ErrorCodes.isServerError(response.error)) {
                                // Only server errors retry, and each retry reruns the whole
                                // method, showing and clearing its own progress state.
                                requestBMAccountMain()
                            }
                        }

                        isProgress.value = false
                    }
                }
            } catch (e: Exception) {
                // Any exception, including a mapping failure, is reported with an empty
                // JsonObject, and this callback always retries, unlike the error branch above.
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false

                    // 서버 에러 체크 및 에러 화면 표시
                    ErrorCodes.takeAction(act, JsonObject()) {
                        // 재시도
                        requestBMAccountMain()
                    }
                }
            }
        }
    }

    fun requestBMAlarm(isOn:Boolean,tinyFnc: Consumer<String>? = null){
        requestGetPush { result ->
            if(result.has("infoAlarms")){
                var infoAlarmList = Gson().fromJson<Any>(
                    result.getAsJsonArray("infoAlarms"),
                    object : TypeToken<List<InfoAlarm>>() {}.type
                ) as ArrayList<InfoAlarm>

                // 예약관리 푸시 설정 여부 체크
                var alarmVersion = 0
                // alarmVersion is the sum of the codes of enabled alarms. For example, codes 2 and
                // 16 enabled give 18. Code 16 separately records whether booking-manager alarms
                // are on.
                var reservManageAlarmOn = false
                for(alarm in infoAlarmList){
                    if(alarm.value == "Y"){
                        alarmVersion += alarm.code
                    }

                    if(alarm.code == 16) reservManageAlarmOn = alarm.value == "Y"
                }

                // isOn 에 따라 예약관리 푸시 코드(16)를 더하거나 뺀다.
                var pushCode = if(isOn) {
                    // With isOn true, a total of 18 that already includes 16 is sent unchanged. A
                    // total of 2 without 16 becomes 18.
                    if(reservManageAlarmOn) alarmVersion else alarmVersion + 16
                }else{
                    // Turning off makes 18 into 2, while a total without 16 is sent as is. Either
                    // way, the request is sent even when nothing changes.
                    if(reservManageAlarmOn) alarmVersion - 16 else alarmVersion
                }

                requestSetAlarmInfoV3("infoAlarms",pushCode.toString()){
                    tinyFnc?.accept(it)
                }

            }
        }
    }

    fun requestGetBMAlarm() {
        // 시스템 알림설정이 on 이고 예약관리 수신 설정이 off 이면 on 으로 자동 전환
        var isBMAlarmOn = false
        requestGetPush { result ->
            if (result.has("infoAlarms")) {
                var infoAlarmList = Gson().fromJson<Any>(
                    result.getAsJsonArray("infoAlarms"),
                    object : TypeToken<List<InfoAlarm>>() {}.type
                ) as ArrayList<InfoAlarm>

                // If "infoAlarms" is missing or has no code 16, isBMAlarmOn stays false, so an
                // enable request follows.
                for (alarm in infoAlarmList) {
                    if (alarm.code == 16){
                        isBMAlarmOn =
                            alarm.value == "Y"
                    }
                }
            }

            // requestBMAlarm(true) calls requestGetPush a second time. The toast shows whenever
            // system notifications are enabled, whether or not a change was requested.
            if (NotificationHelper.isSystemNotificationEnabled(act)) {
                if (isBMAlarmOn == false) {
                    // 예약관리 푸시 on 설정
                    requestBMAlarm(true)
                }

                Toast.makeText(act, act.getString(StringResources.bmhome_alarm_on_toast_msg), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
