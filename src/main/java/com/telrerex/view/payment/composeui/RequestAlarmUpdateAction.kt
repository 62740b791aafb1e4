/*
 * Action that asks the view model to turn the userplan alarm on with "Y" for the current sequence.
 * In the completion callback, it shows a confirmation toast, hides the alarm prompt and reports
 * auto-matching success.
 */
package com.telrerex.view.payment.composeui

import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.resources.StringResources
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

class RequestAlarmUpdateAction(
    private val model: AutoPayViewModel,
    private val resultNordaLixSeq: MutableState<Long>,
    private val activity: AutoPayActivity,
    private val showAutoMatchingAlarmOn: MutableState<Boolean>,
    private val matchingFlag: Boolean,
    private val payinfo: ApplyteeGolfRequestPayinfo,
) : Function0<Unit> {
    override fun invoke() {
        // The lambda body runs only when the view model calls it back. If no callback comes, the
        // prompt flag stays set and no success is reported.
        model.requestUserPlanAlarmUpdate(resultNordaLixSeq.value, "Y") {
            Toast.makeText(
                    activity,
                    activity.getString(StringResources.bookingmanager_list_midazo_alarm_on_toast_msg),
                    Toast.LENGTH_SHORT,
                )
                .show()
            showAutoMatchingAlarmOn.value = false
            autoMatchingSuccess(matchingFlag, payinfo, activity, resultNordaLixSeq.value)
        }
    }
}
