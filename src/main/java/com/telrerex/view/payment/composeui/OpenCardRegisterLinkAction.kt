/*
 * Click callback, usable as a () -> Unit, that opens the card registration link from the pay info
 * through the view model.
 */
package com.telrerex.view.payment.composeui

import android.text.TextUtils
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

internal class OpenCardRegisterLinkAction(
    private val mypay: KgpaymentMypay,
    private val model: AutoPayViewModel,
) : () -> Unit {
    override fun invoke() {
        // TextUtils.isEmpty is true for null or "", so neither value reaches startKakaoPayLink.
        if (!TextUtils.isEmpty(mypay.info.cardRegisterAppLinkUrl)) {
            model.startKakaoPayLink(mypay.info.cardRegisterAppLinkUrl)
        }
    }
}
