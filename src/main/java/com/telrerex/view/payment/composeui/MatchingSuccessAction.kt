/*
 * Action that clears the given flag and then reports auto-matching success for the current
 * sequence value.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity

class MatchingSuccessAction(
    private val flag: MutableState<Boolean>,
    private val resultNordaLixSeq: MutableState<Long>,
    private val matchingFlag: Boolean,
    private val payinfo: ApplyteeGolfRequestPayinfo,
    private val activity: AutoPayActivity,
) : Function0<Unit> {
    override fun invoke() {
        flag.value = false
        // The sequence state is read when the action runs, so any update made after construction
        // is seen.
        autoMatchingSuccess(matchingFlag, payinfo, activity, resultNordaLixSeq.value)
    }
}
