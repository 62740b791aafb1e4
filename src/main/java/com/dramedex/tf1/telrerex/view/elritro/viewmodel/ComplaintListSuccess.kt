/*
 * Handles a successful complaint list response by hiding the progress bar first, then parsing the
 * "complaintCode" element of the response's JSON object with Gson and passing the result to the
 * consumer.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.telrerex.base.Response
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.data.model.mybook.CancelCode

class ComplaintListSuccess(private val model : ElriTroViewModel,
                           private val response: Response, private val consumer: Consumer<ArrayList<CancelCode>>): ResponseHandler {
  override fun coprocess() {
    model.act.hideProgressBar()

    with(response.data as JsonObject?){
      // Nothing is delivered when the response carries no data
      if (this != null)
        // ComplaintCodeType().type gives Gson the list type to parse into.
        consumer.accept(Gson().fromJson(this.get("complaintCode"), ComplaintCodeType().type))
    }
  }
}
