/*
 * Hides the price info card by setting UIExclusiveDeal.showPriceInfoLiveData to false.
 */
package com.telrerex.view.main.composeui.main

object HidePriceInfoAction: kotlin.Function0<Unit> {
    override operator fun invoke() {
        UIExclusiveDeal.showPriceInfoLiveData.value = false
    }
}
