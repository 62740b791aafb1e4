/*
 * Builds JSON request bodies for two POST endpoints and returns the Observable<Response> produced
 * by ApiHelper.processNetworking for each. Both methods assemble a JsonObject, log it, serialize
 * it as an application/json body and pass it to processNetworking along with apiHelper.context.
 */
package com.dramedex.tf1.telrerex.view.drawer.bookmark

import io.reactivex.Observable
import app.util.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.telrerex.helper.ApiHelper
import com.dramedex.tf1.telrerex.data.model.SearchCondition
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class BookmarkRepository(val apiHelper: ApiHelper) {
    fun requestInterestList(date: String?, sigunguSeq: Int?, weekType: Int): Observable<Response> {
        val paramsJson = JsonObject()
        // A null date or sigunguSeq is left out of the JSON, but weekType is always sent; for
        // example requestInterestList(null, 5, 1) posts {"sigunguSeq":5,"weekType":1}.
        if (date != null) {
            paramsJson.addProperty("date", date)
        }
        if (sigunguSeq != null)
            paramsJson.addProperty("sigunguSeq", sigunguSeq)
        paramsJson.addProperty("weekType", weekType)

        AppUtils.logcat_print("requestInterestList", paramsJson)
        val body = paramsJson.toString().toRequestBody(
            "application/json".toMediaType()
        )

        return apiHelper.processNetworking(
            apiHelper.apiService.requestJsonToPost("/v2/user/getInterestlist", body),
            apiHelper.context
        )
    }

    fun requestSearchMidazo(condition: SearchCondition?): Observable<Response> {
        var paramsJson = JsonObject()

        // A null condition posts an empty object "{}". Otherwise the condition goes through a Gson
        // round trip, so its serialized fields become the request keys, and Gson's default
        // settings drop null fields.
        if (condition!=null) {
            val conditionJson = Gson().toJson(condition)
            paramsJson = Gson().fromJson(
                conditionJson,
                JsonObject::class.java
            )
        }

        AppUtils.logcat_print("requestSearchMidazo", paramsJson.toString())
        val body = paramsJson.toString().toRequestBody(
            "application/json".toMediaType()
        )

        return apiHelper.processNetworking(
            apiHelper.apiService.requestJsonToPost("/search/booktime", body),
            apiHelper.context
        )
    }
}
