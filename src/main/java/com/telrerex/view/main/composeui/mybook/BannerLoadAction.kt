/*
 * Finishes a banner request held in a Ref: a success passes the parsed "banner" array to the
 * consumer, while a failure goes to ErrorCodes.takeAction, whose callback may call getBanner
 * again.
 */
package com.telrerex.view.main.composeui.mybook

import io.reactivex.functions.Consumer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.Banner
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref

// Handles the banner response: hands the parsed banners to the consumer, or retries through ErrorCodes on failure.
internal fun bannerLoadAction(
    activity: BaseActivity?,
    resp: Ref.ObjectRef<Response?>,
    list: List<Banner>,
    consumer: Consumer<ArrayList<Banner>>
) {
    // Hides the progress bar before any branch, so it is cleared on success, error and null
    // response alike.
    activity?.hideProgressBar()
    val response = resp.element
    if (response != null) {
        if (response.isError) {
            ErrorCodes.takeAction(activity, response.error) {
                // Only server errors trigger a retry; other errors get just the takeAction
                // handling.
                if (ErrorCodes.isServerError(resp.element!!.error)) {
                    getBanner(
                        activity,
                        list,
                        consumer
                    )
                }
            }
        } else {
            val jsonObject: JsonObject = response.data as JsonObject
            // Without a "banner" key the consumer is never called.
            if (jsonObject.has("banner")) {
                val jsonArray = jsonObject.getAsJsonArray("banner")

                consumer.accept(
                    Gson().fromJson(
                        jsonArray,
                        object : TypeToken<ArrayList<Banner>>() {
                        }.getType()
                    )
                )
            }
        }
    } else {
        // A null response passes an empty JsonObject as the error, and the retry here has no
        // server-error check.
        ErrorCodes.takeAction(activity, JsonObject()) {
            getBanner(
                activity,
                list,
                consumer
            )
        }
    }
}
