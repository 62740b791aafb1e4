/*
 * On a successful list response, clears the progress flag and, when the data is a JSON object
 * holding userPlanList, parses it into model.nordaLixInfoLiveData.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixInfo

internal class NordaLixListLoadSuccessAction(
    private val model: MainResPlusViewModel,
    private val response: Response,
) {
    operator fun invoke() {
        model.isProgress.value = false
        val resultData = response.data
        if (resultData is JsonObject) {
            val data = resultData

            if (data.has("userPlanList")) {
                // The anonymous TypeToken subclass keeps the generic ArrayList<NordaLixInfo?> type
                // at runtime; other data shapes leave the LiveData unchanged.
                model.nordaLixInfoLiveData.value = Gson().fromJson(
                    data.get("userPlanList"),
                    object : TypeToken<ArrayList<NordaLixInfo?>?>() {}.type
                )
            }
        }
    }
}
