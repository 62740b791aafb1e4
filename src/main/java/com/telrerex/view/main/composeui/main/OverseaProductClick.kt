/*
 * Handles a product tap: opens the product link with an empty title, then records a LogHelper
 * list-tap event and an Adjust event.
 */
package com.telrerex.view.main.composeui.main

import com.dramedex.tf1.telrerex.domain.tour.TourRestfulAPI
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

internal class OverseaProductClick(
    private val activity: MainActivityKt
) : (TourRestfulAPI.Tour.Item.Product) -> Unit {

    override fun invoke(product: TourRestfulAPI.Tour.Item.Product) {
        // Unlike the Korea handler, no tour is held, so the title is always empty.
        KakaoWebActivity.startActivity(activity, product.link, "")
        LogHelper.getInstance().setLog(LogHelper.EventName.main_tourOversea_list_tap.name)
        // Adjust 이벤트 설정.
        AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_tourOversea_tab_tap.value)
    }
}
