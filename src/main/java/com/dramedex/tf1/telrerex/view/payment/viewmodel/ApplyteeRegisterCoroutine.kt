/*
 * Passes the autopay request and activity unchanged to the view model's applytee golf register
 * request, with no added logic.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import com.dramedex.tf1.telrerex.data.model.payment.AutoPayRequest
import com.dramedex.tf1.telrerex.view.payment.AutoPayActivity

internal fun applyteeRegisterCoroutine(
    model: AutoPayViewModel,
    request: AutoPayRequest,
    activity: AutoPayActivity
) {
    model.requestApplyteeGolfRequestRegister(request, activity)
}
