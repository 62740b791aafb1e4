/*
 * Hides the payment banner whatever Banner is passed: it clears the shared showPaymentBanner flag,
 * then the compose visibility state.
 */
package com.dramedex.tf1.telrerex.view.payment

import androidx.compose.runtime.MutableState
import com.dramedex.tf1.telrerex.data.model.Banner
import com.telrerex.helper.StaticDataHelper

class BannerDismissCallback(private val bannerVisible: MutableState<Boolean>) : (Banner?) -> Unit {
    override fun invoke(banner: Banner?) {
        StaticDataHelper.getInstance().showPaymentBanner = false
        bannerVisible.value = false
    }
}
