/*
 * Handles a tap on the plan alarm control. If system notifications are off, it shows the system
 * alarm popup and sets the view model's user-alarm flag. Otherwise it asks the view model to turn
 * the plan alarm on and marks it on in the callback. Any exception is swallowed.
 */
package com.dramedex.tf1.telrerex.view.nordalix

import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeSearchInfo
import android.widget.Toast
import androidx.compose.runtime.State
import com.telrerex.helper.LogHelper
import com.telrerex.helper.NotificationHelper
import com.telrerex.helper.MidazoAlarmPopupHelper
import app.resources.StringResources

class AlarmToggleAction(
    private val activity: NordaLixDetailActivity,
    private val bannerState: State<BMMatchTimeSearchInfo>,
) : () -> Unit {
    override fun invoke() {
        try {
            if (!NotificationHelper.isSystemNotificationEnabled(activity)) {
                MidazoAlarmPopupHelper.showPopupSystemAlarmCheck(activity)
                activity.vm.isUserAlarmOn = true
            } else {
                // Sends the plan booking seq from bannerState with "Y"; the isAlarmOn change and
                // the toast wait for the request callback.
                activity.vm.requestUserPlanAlarmUpdate(
                    NordaLixDetailActivity.readMatchInfoState(bannerState).userPlanBookInfo.seq,
                    "Y"
                ) {
                    activity.vm.isAlarmOn.value = true
                    Toast.makeText(activity, activity.getString(StringResources.bookingmanager_list_midazo_alarm_on_toast_msg), Toast.LENGTH_SHORT).show()
                }
            }
            // Logged after either branch; an exception thrown earlier skips this log.
            LogHelper.getInstance().setLog(LogHelper.EventName.automatch_plan_alarm_get_tap.name)
        } catch (_: Exception) {}
    }
}
