/*
 * Opens the price info popup for a tapped tee time. It raises the show flag, stores the green fee
 * formatted by AppUtils.numberToWon2 for the popup, and logs the info event.
 */
package com.telrerex.view.main.composeui.main

import com.dramedex.tf1.telrerex.data.model.main.PriceItem
import com.telrerex.helper.LogHelper
import app.util.AppUtils

internal class UIExclusiveDealPriceInfoClick(
    private val price: PriceItem
) : () -> Unit {
    override fun invoke() {
        UIExclusiveDeal.showPriceInfoLiveData.value = true
        UIExclusiveDeal.showPriceInfoPriceLiveData.value = AppUtils.numberToWon2(price.greenFeeNO)
        LogHelper.getInstance().setLog(LogHelper.EventName.exclusive_teelist_info.span)
    }
}
