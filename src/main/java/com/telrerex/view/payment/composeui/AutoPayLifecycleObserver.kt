/*
 * Watches an activity's lifecycle and, on the create event, checks whether system notifications
 * are enabled for that activity. If they are not, it shows a popup asking the user to turn them
 * on. The popup's result goes to a private callback.
 */
package com.telrerex.view.payment.composeui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.telrerex.helper.NotificationHelper
import com.telrerex.helper.MidazoAlarmPopupHelper
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity

class AutoPayLifecycleObserver(val activity: AutoPayActivity?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        /** 시스템 알림 오프시 On 체크.*/
        if (event == Lifecycle.Event.ON_CREATE && NotificationHelper.isSystemNotificationEnabled(activity).not()) {
            // This runs at most once for each create event this observer receives. An observer
            // added after the owner is already created still gets ON_CREATE replayed, so the check
            // runs right when the observer is registered.
            MidazoAlarmPopupHelper.showPopupSystemAlarmCheck(activity) {
                onSystemAlarmResult(it)
            }
        }
    }

    private fun onSystemAlarmResult(pos: String?) {

    }
}
