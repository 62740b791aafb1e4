/*
 * Handles a tap on the alarm button. With system notifications enabled, it fetches the push
 * settings and turns on the alarm with code 8 if that alarm is off, then shows the completion
 * dialog. If the alarm is already on, it shows the already-set dialog instead. With notifications
 * blocked, it shows a system-alarm check popup.
 */
package com.telrerex.view.main.composeui.main

import com.dramedex.tf1.telrerex.data.model.InfoAlarm
import com.telrerex.helper.LogHelper
import com.telrerex.helper.NotificationHelper
import com.telrerex.helper.MidazoAlarmPopupHelper
import com.dramedex.tf1.telrerex.view.main.MainActivityKt
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class SetAlarmAction(private val act: MainActivityKt) : () -> Unit {
    override fun invoke() {
        // mainResPlusFragment may be null, so vm is nullable and is used only in the
        // blocked-notification branch.
        val mainResPlusFragment = act.mainFragment.mainResPlusFragment
        val vm = mainResPlusFragment?.vm

        if (NotificationHelper.isSystemNotificationEnabled(act)) {
            // Both are captured by the callback below and start fresh on each tap.
            var setPushValue = 0
            var isAlreadySetAlarm = false

            act.mainFragment.vm.requestGetPush { result ->
                val data: JsonObject? = result

                data?.let {
                    // If the response is null or has no infoAlarms field, nothing further happens
                    // and no dialog is shown.
                    if (it.has("infoAlarms")) {

                        val listType = object : TypeToken<List<InfoAlarm?>?>() {}.type
                        val infoAlarms = Gson().fromJson(
                            it.getAsJsonArray("infoAlarms"),
                            listType
                        ) as ArrayList<InfoAlarm>

                        // Sums the codes of each entry whose value is "Y". For example, codes 1
                        // and 4 on give 5; with code 8 not on, 8 is added and "13" is sent.
                        infoAlarms.forEach { infoAlarm ->
                            if (infoAlarm.value == "Y") {
                                setPushValue += infoAlarm.code
                                if (infoAlarm.code == 8) isAlreadySetAlarm = true
                            }
                        }

                        // Logs the state as found before any change, so a tap that turns the alarm
                        // on logs OFF.
                        LogHelper.getInstance().setLog(
                            LogHelper.EventName.exclusive_alarm_on.span,
                            "exclusiveAlarmState", if (isAlreadySetAlarm) "ON" else "OFF"
                        )

                        if (!isAlreadySetAlarm) {
                            setPushValue += 8
                            act.mainFragment.vm.requestSetAlarmInfoV3(
                                isOn = setPushValue.toString()
                            ) {
                                UIExclusiveDeal.isShowCompleteDialog().value = true
                            }
                        } else {
                            UIExclusiveDeal.isShowAlreadyDialog().value = true // 이미 설정됨 다이얼로그
                        }
                    }
                }
            }
        } else {
            // 시스템 알림 차단되어 있음
            MidazoAlarmPopupHelper.showPopupSystemAlarmCheck(act)
            vm?.isUserAlarmOn = true
        }
    }

}
