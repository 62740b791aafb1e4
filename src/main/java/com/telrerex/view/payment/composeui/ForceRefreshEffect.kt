/*
 * Requests payment info again when the view model's forceRefresh flag is set and neither
 * missingPay nor the matching flag is true. The apply type picks which request is sent.
 */
package com.telrerex.view.payment.composeui

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.data.model.payment.ApplyteeGolfRequestPayinfo
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

suspend fun ForceRefreshEffect(
    model: AutoPayViewModel,
    missingPay: Boolean,
    matchingFlag: MutableState<Boolean>,
    payinfo: ApplyteeGolfRequestPayinfo,
) {
    if (model.forceRefresh.value && !missingPay && !matchingFlag.value) {
        if (
            payinfo.requestApplyType == "OPEN" ||
                payinfo.requestApplyType == "REOPEN"
        ) {
            // With golfInfoSeq at 0, OPEN and REOPEN send no request at all. Other apply types
            // always use the userplan request.
            if (model.autoPayRequest.value.golfInfoSeq != 0L) {
                model.requestApplyteeGolfRequestPayinfo(model.autoPayRequest.value)
            }
        } else {
            model.requestMatchUserplanRegistPayinfo()
        }
    }
}
