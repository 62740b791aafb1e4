/*
 * Click callback that opens the card registration link from the pay info through the view model;
 * its body is the same as OpenCardRegisterLinkAction's.
 */
package com.telrerex.view.payment.composeui

import android.text.TextUtils
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

internal class OpenCardRegisterLinkCopyAction(
    private val mypay: KgpaymentMypay,
    private val model: AutoPayViewModel,
) : () -> Unit {
    override fun invoke() {
        // A null or empty link makes the click do nothing; a link of only spaces still passes this
        // check.
        if (!TextUtils.isEmpty(mypay.info.cardRegisterAppLinkUrl)) {
            model.startKakaoPayLink(mypay.info.cardRegisterAppLinkUrl)
        }
    }
}
