/*
 * Click callback that picks one of two pay-info links by a flag fixed at construction and opens it
 * through the view model.
 */
package com.telrerex.view.payment.composeui

import android.text.TextUtils
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import com.dramedex.tf1.telrerex.view.payment.viewmodel.AutoPayViewModel

internal class OpenKakaoPayLinkAction(
    private val enabled: Boolean,
    private val mypay: KgpaymentMypay,
    private val model: AutoPayViewModel,
) : () -> Unit {
    override fun invoke() {
        // When enabled is true the card removal link is opened; when false, talkPayAppLinkUrl is
        // used instead. For example, enabled = false with an empty talkPay link does nothing.
        if (enabled) {
            if (!TextUtils.isEmpty(mypay.info.cardRemoveAppLinkUrl)) {
                model.startKakaoPayLink(mypay.info.cardRemoveAppLinkUrl)
            }
        } else {
            if (!TextUtils.isEmpty(mypay.info.talkPayAppLinkUrl)) {
                model.startKakaoPayLink(mypay.info.talkPayAppLinkUrl)
            }
        }
    }
}
