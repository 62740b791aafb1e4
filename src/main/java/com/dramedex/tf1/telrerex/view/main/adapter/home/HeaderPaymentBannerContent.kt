/*
 * Draws the payment banner in the home header from the view model's payment data, only while
 * header personalization is set to show.
 */
package com.dramedex.tf1.telrerex.view.main.adapter.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.dramedex.tf1.telrerex.data.model.main.MainHeaderPaymentData
import com.telrerex.view.main.composeui.main.UIMainPaymentBanner

class HeaderPaymentBannerContent(
    private val adapter: HomeAdapter,
) {
    /**
     * Declared on AnimatedVisibilityScope, so it can only be called from inside an
     * AnimatedVisibility content block.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        if (adapter.vm.mainHeaderPersonalizationData.value == "show") {
            UIMainPaymentBanner(
                adapter.act,
                (adapter.vm.mainHeaderPaymentData.value as MainHeaderPaymentData).infoArrayList
            )
        }
    }
}
