/*
 * Clears the progress flag, then parses the applyGolfList array from the response's JsonObject
 * data into the model's bottom list.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.Response

internal fun BrilemexBottomSuccessHandler(model: MainResPlusViewModel, response: Response) {

    model.isProgress.value = false

    (response.data as JsonObject).let { obj ->

        if(obj.has("applyGolfList")){
            // When the key is absent, the list keeps its previous value.
            model.brileMexSubScriptionBottomList.value = Gson().fromJson (obj.getAsJsonArray("applyGolfList"), BrilemexBottomTypeToken().type)
        }

    }
}
