/*
 * Retries a banner load through ErrorCodes.takeAction with an empty JsonObject as the error,
 * handing it a callback that calls getBanner with the same activity, list and consumer.
 */
package com.telrerex.view.main.composeui.mybook

import io.reactivex.functions.Consumer
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.Banner
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

internal fun bannerRetryAction(
    activity: BaseActivity?,
    list: List<Banner>,
    consumer: Consumer<ArrayList<Banner>>
) {
    ErrorCodes.takeAction(activity, JsonObject()) {
        getBanner(
            activity,
            list,
            consumer
        )
    }
}
