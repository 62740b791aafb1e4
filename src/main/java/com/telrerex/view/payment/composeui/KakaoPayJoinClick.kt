/*
 * Click handler that opens the Kakao Pay join link through the view model whatever the join status
 * is. TextUtils.isEmpty turns a null or empty link into a no-op.
 */
package com.telrerex.view.payment.composeui

import android.text.TextUtils
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay

internal class KakaoPayJoinClick(
    private val mypay: KgpaymentMypay, private val model: CommonViewModel
) : () -> Unit {
    override fun invoke() {
        if (!TextUtils.isEmpty(mypay.info.kakaoPayJoinAppLink)) {
            model.startKakaoPayLink(mypay.info.kakaoPayJoinAppLink)
        }
    }
}
