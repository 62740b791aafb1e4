/*
 * Clears the progress flag, then turns the response's JsonObject data back into a string and lets
 * Gson parse it into the model's BrileMexSubScriptionMain value.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.Response

internal fun BrilemexMainSuccessHandler(model: MainResPlusViewModel, response: Response) {

    model.isProgress.value = false

    (response.data as JsonObject).let {

        model.brileMexSubScriptionMain.value = Gson().fromJson(it.toString(), BrilemexMainTypeToken().type)

    }
}
