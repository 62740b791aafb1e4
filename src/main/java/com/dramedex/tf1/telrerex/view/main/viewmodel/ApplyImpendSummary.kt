/*
 * Turns a response whose data is a JSON object holding an impendSummaryList array into
 * ImpendSummaryInfo items and publishes them on impendSummaryLiveData.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.telrerex.base.Response
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.aicall.ImpendSummaryInfo

internal fun MainResPlusViewModel.applyImpendSummary(res: Response) {
    // Progress ends first, so it also ends when the data is not a JSON object or lacks the list;
    // then the LiveData keeps its old value.
    isProgress.value = false
    if (res.data is JsonObject) {
        val jsonObject = res.data as JsonObject
        if (jsonObject.has("impendSummaryList")) {
            val impendSummaryInfoList = Gson().fromJson<ArrayList<ImpendSummaryInfo>>(
                jsonObject.get("impendSummaryList"),
                object : TypeToken<ArrayList<ImpendSummaryInfo>>() {}.type
            )
            impendSummaryLiveData.value = ArrayList<Any>(impendSummaryInfoList)
        }
    }
}
