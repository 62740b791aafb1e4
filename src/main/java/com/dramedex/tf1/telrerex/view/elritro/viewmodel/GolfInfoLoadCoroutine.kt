/*
 * Parses the data object of a golf-info response into golfInfoView, refreshes the activity's
 * default UI unless silenced, then signals the optional callback.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.elritro.GolfInfoView
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.functions.Consumer

suspend fun ElriTroViewModel.golfInfoLoadCoroutine(response: Response, silence: Boolean, callback: Consumer<Boolean>?) {
    val dataJson = response.data as JsonObject?

    if (dataJson != null) {

        golfInfoView = Gson().fromJson(dataJson, GolfInfoView::class.java)

        if (!silence) act.setDefaultUIInfo()

        // A null data object skips this step, and the callback is never called with false.
        callback?.accept(true)

    }

}
