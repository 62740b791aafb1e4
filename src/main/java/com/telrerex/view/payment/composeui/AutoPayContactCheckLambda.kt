/*
 * Wraps the view model's user-contact changeability request as a no-argument callback, passing the
 * activity on each call.
 */
package com.telrerex.view.payment.composeui

import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

class AutoPayContactCheckLambda(private val model: AutoPayViewModel, private val activity: AutoPayActivity) : () -> Unit {
    override fun invoke() {
        model.requestIsChangeableUserContact(activity)
    }
}
