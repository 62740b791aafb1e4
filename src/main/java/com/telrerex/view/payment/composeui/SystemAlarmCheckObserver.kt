/*
 * Offers a popup prompting the user about the system notification check when the watched lifecycle
 * reports ON_CREATE. It does so only when NotificationHelper.isSystemNotificationEnabled returns
 * false, and it ignores every other lifecycle event.
 */
package com.telrerex.view.payment.composeui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.telrerex.helper.NotificationHelper
import com.telrerex.helper.MidazoAlarmPopupHelper
import com.telrerex.view.custom.base.BaseActivity

internal class SystemAlarmCheckObserver(
    private val activity: BaseActivity,
) : LifecycleEventObserver {

    override fun onStateChanged(
        owner: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // When the check is true, nothing is shown. The callback reference is passed so
                // the popup helper has a receiver for its result string.
                if (NotificationHelper.isSystemNotificationEnabled(activity).not()) {
                    MidazoAlarmPopupHelper.showPopupSystemAlarmCheck(
                        activity,
                        ::handleAlarmResult
                    )
                }
            }

            else -> {}
        }
    }

    // The popup result needs no handling here.
    private fun handleAlarmResult(resultType: String) {
    }
}
