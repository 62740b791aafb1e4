/*
 * Handles a product tap: opens the product link titled with the held tour's name, then records a
 * LogHelper list-tap event and an Adjust event.
 */
package com.telrerex.view.main.composeui.main

import com.dramedex.tf1.telrerex.domain.tour.TourRestfulAPI
import com.telrerex.helper.AdjustEventHelper
import com.telrerex.helper.LogHelper
import com.telrerex.view.common.KakaoWebActivity
import com.dramedex.tf1.telrerex.view.main.MainActivityKt

internal class KoreaProductClick(
    private val activity: MainActivityKt,
    private val tour: TourRestfulAPI.Tour
) : (TourRestfulAPI.Tour.Item.Product) -> Unit {
    override fun invoke(product: TourRestfulAPI.Tour.Item.Product) {
        // The title comes from the tour captured at construction, so one instance serves every
        // product of that tour.
        KakaoWebActivity.startActivity(activity, product.link, tour.tourName)
        LogHelper.getInstance().setLog(LogHelper.EventName.main_tourKorea_list_tap.name)
        // Adjust 이벤트 설정.
        AdjustEventHelper.setLog(AdjustEventHelper.EventCode.main_golftour_tap.value)
    }
}
