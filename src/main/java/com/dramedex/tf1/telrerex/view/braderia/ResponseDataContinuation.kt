/*
 * Handles a successful map response: it turns the data JSON object into BradeRiaResultData, sets
 * the view model's filter red-dot flag (a null showRedDot counts as false), then passes the data
 * to the callback if one was given.
 */
package com.dramedex.tf1.telrerex.view.braderia

import io.reactivex.functions.Consumer

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.braderia.BradeRiaResultData

class ResponseDataContinuation (private val response: Response,private val model: BradeRiaViewModel,  private val callback: Consumer<BradeRiaResultData>?){
    fun invokeSuspend(){
        // The cast throws if the response data is not a JsonObject.
        val data = Gson().fromJson((response.data as JsonObject),BradeRiaResultData::class.java)
        // 필터 버튼 레드닷 표시 여부
        model.showFilterRedDot = data.showRedDot == true
        callback?.run { accept(data) }
    }
}
