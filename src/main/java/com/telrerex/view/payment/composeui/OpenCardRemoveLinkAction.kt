/*
 * Click callback that opens the card removal link from the pay info through the view model.
 */
package com.telrerex.view.payment.composeui

import android.text.TextUtils
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

internal class OpenCardRemoveLinkAction(
    private val mypay: KgpaymentMypay,
    private val model: AutoPayViewModel,
) : () -> Unit {
    override fun invoke() {
        // A null or empty removal link makes the click a no-op, with nothing reported to the
        // caller.
        if (!TextUtils.isEmpty(mypay.info.cardRemoveAppLinkUrl)) {
            model.startKakaoPayLink(mypay.info.cardRemoveAppLinkUrl)
        }
    }
}
