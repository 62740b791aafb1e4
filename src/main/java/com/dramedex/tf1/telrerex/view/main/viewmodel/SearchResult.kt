/*
 * Clears the progress flag, then publishes the search's bookTimeList to joinBMMidazoLiveData as a
 * list of Any, after Gson parses it into BMBooktime objects.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime
import kotlin.jvm.internal.Ref.ObjectRef

internal class SearchResult(private val model: MainResPlusViewModel, private val response: ObjectRef<Response>) {

    operator fun invoke() {
        model.isProgress.value = false
        val dataPayload = response.element.data

        // Any other payload leaves joinBMMidazoLiveData unchanged.
        if (dataPayload is JsonObject && dataPayload.has("bookTimeList")) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds BMBooktime
            // objects rather than generic maps.
            val midazoData = Gson().fromJson<ArrayList<BMBooktime>>(dataPayload["bookTimeList"], object :
                TypeToken<ArrayList<BMBooktime>>() {
            }.type)

            model.joinBMMidazoLiveData.value = ArrayList<Any>(midazoData)
        }
    }
}
