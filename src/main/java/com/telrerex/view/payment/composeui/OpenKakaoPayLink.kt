/*
 * Opens a KakaoPay app link through the view model: the join link when the join flag is "N",
 * otherwise the card-registration link.
 */
package com.telrerex.view.payment.composeui

import android.text.TextUtils
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay
import kotlin.jvm.internal.Lambda

internal class OpenKakaoPayLink(private val mypay: KgpaymentMypay, private val model: CommonViewModel) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (mypay.info.kakaoPayJoinYN == "N") {
            // TextUtils.isEmpty is true for null as well as empty, so a missing link opens
            // nothing.
            if (!TextUtils.isEmpty(mypay.info.kakaoPayJoinAppLink)) {
                model.startKakaoPayLink(mypay.info.kakaoPayJoinAppLink)
            }
        } else if (!TextUtils.isEmpty(mypay.info.cardRegisterAppLinkUrl)) {
            model.startKakaoPayLink(mypay.info.cardRegisterAppLinkUrl)
        }
    }
}
