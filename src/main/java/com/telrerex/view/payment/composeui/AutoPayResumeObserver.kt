/*
 * Acts on a pending alarm request when the observed screen resumes. The flag
 * showAutoMatchingAlarmOn is shared with the screen that sets it. On resume the flag is cleared.
 * With system notifications enabled, the view model then sets the alarm to "Y" for the seq in
 * resultNordaLixSeq, and its callback shows a toast and calls autoMatchingSuccess. With
 * notifications off, autoMatchingSuccess runs at once.
 */
package com.telrerex.view.payment.composeui

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.resources.StringResources
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.telrerex.helper.NotificationHelper
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

class AutoPayResumeObserver(
    private val showAutoMatchingAlarmOn: MutableState<Boolean>,
    private val activity: AutoPayActivity,
    private val model: AutoPayViewModel,
    private val resultNordaLixSeq: MutableState<Long>,
    private val matchingFlag: Boolean,
    private val payinfo: ApplyteeGolfRequestPayinfo,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Handle the pending alarm prompt once the screen resumes
        if (event == Lifecycle.Event.ON_RESUME) {
            if (showAutoMatchingAlarmOn.value) {
                // Cleared before any request, so each setting of the flag is handled on one resume
                // only.
                showAutoMatchingAlarmOn.value = false
                if (NotificationHelper.isSystemNotificationEnabled(activity)) {
                    // The seq is read now, not at construction, so a value set after the observer
                    // was added is the one used.
                    model.requestUserPlanAlarmUpdate(
                        resultNordaLixSeq.value,
                        "Y",
                    ) {
                        Toast.makeText(
                                activity,
                                activity.getString(
                                    StringResources.bookingmanager_list_midazo_alarm_on_toast_msg,
                                ),
                                Toast.LENGTH_SHORT,
                            )
                            .show()
                        autoMatchingSuccess(
                            matchingFlag,
                            payinfo,
                            activity,
                            resultNordaLixSeq.value,
                        )
                    }
                } else {
                    // Notifications off means no alarm update and no toast, but the same success
                    // step with the same arguments.
                    autoMatchingSuccess(matchingFlag, payinfo, activity, resultNordaLixSeq.value)
                }
            }
        }
    }
}
