/*
 * Reads an optional tooltipBanner from a complete-list response and publishes it as the booking
 * fragment's event banner.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.Banner

fun completeListTooltipJob(data: JsonObject, model: MyBookingFgViewModel) {
    // Without this key, the current banner value is left as it is.
    if (data.has("tooltipBanner")) {
        val item = Gson().fromJson<Banner>(data.get("tooltipBanner"), CompleteListBannerTypeToken().type)
        model.act.mybookingFragment.vm.eventBanner.value = item
    }
}
