/*
 * Parses an optional tooltipBanner field into a Banner and stores it in eventBanner, reached
 * through model.act.mybookingFragment.vm; without that key eventBanner keeps its value.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject

internal fun brilemexTooltipBanner(json: JsonObject, model: MyBookingFgViewModel) {
    if (json.has("tooltipBanner"))
        model.act.mybookingFragment.vm.eventBanner.value = Gson().fromJson(json.get("tooltipBanner"), BrilemexBannerType().type)
}
