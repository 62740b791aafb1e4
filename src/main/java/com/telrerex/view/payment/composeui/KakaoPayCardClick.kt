/*
 * Click handler for the Kakao Pay card that opens a link through
 * CommonViewModel.startKakaoPayLink.
 */
package com.telrerex.view.payment.composeui

import android.text.TextUtils
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.payment.KgpaymentMypay

internal class KakaoPayCardClick(
    private val mypay: KgpaymentMypay,
    private val model:CommonViewModel
) : () -> Unit {
    override fun invoke() {
        // Exactly "N" leads to the join link, and any other value, null included, leads to card
        // registration. An empty or null link does nothing.
        if(mypay.info.kakaoPayJoinYN == "N"){
            if(!TextUtils.isEmpty(mypay.info.kakaoPayJoinAppLink)) {
                model.startKakaoPayLink(mypay.info.kakaoPayJoinAppLink)
            }
        }else{
            if(!TextUtils.isEmpty(mypay.info.cardRegisterAppLinkUrl)) {
                model.startKakaoPayLink(mypay.info.cardRegisterAppLinkUrl)
            }
        }
    }
}
