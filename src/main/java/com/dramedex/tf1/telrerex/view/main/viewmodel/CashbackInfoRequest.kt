/*
 * On a failed cashback request, gives ErrorCodes.takeAction an empty JsonObject and a lambda that
 * requests the bottom info again, then hides the progress bar.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.view.error.ErrorCodes

suspend fun cashbackInfoRequest(model: MyBookingFgViewModel,
                                g: Consumer<Any?>?,
) {
    ErrorCodes.takeAction(model.act, JsonObject()) {
        model.requestCashbackBottomInfo(g)
    }
    model.showProgressBar(false)
}
