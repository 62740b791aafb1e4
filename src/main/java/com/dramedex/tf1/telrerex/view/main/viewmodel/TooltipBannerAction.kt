/*
 * Reads an optional tooltipBanner entry from a JSON response into the booking fragment's event
 * banner.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * File    : TooltipBannerAction
 * Path    : com.dramedex.tf1.telrerex.view.main.viewmodel
 * Description:提示框branner
 */
internal class TooltipBannerAction(
    private val json: JsonObject,
    private val model: MyBookingFgViewModel,
) {
    operator fun invoke() {
        // A missing key leaves the current banner value unchanged.
        if (json.has("tooltipBanner")) {
            // The type token gives Gson the full target type.
            val type = BannerTypeToken().type
            model.act.mybookingFragment.vm.eventBanner.value = Gson().fromJson(json["tooltipBanner"], type)
        }
    }
}
