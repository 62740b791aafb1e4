/*
 * Fetches the bus reservation and cancels a reservation through the remote helper, each in a
 * coroutine on the view model scope. Successful responses are handled on the main dispatcher: the
 * fetch parses the response's "data" object into a ReservationInfo published on LiveData, and both
 * requests then pass "ok" to the caller's Consumer. Error responses go to ErrorCodes.takeAction
 * with the activity, whose callback reissues the same request when ErrorCodes.isServerError holds.
 * A thrown exception is printed and the Consumer is not called.
 */
package com.dramedex.tf1.telrerex.view.bus.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bus.BusReservationRemote
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.bus.ReservationInfo
import com.dramedex.tf1.telrerex.view.bus.BusReservationListActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import java.util.function.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BusReservationListViewModel(val act:BusReservationListActivity, val apihelper:BusReservationRemote) : CommonViewModel(act) {

    /**
     * Set only when a fetch response contains a "data" key, so otherwise it keeps its previous
     * value.
     */
    var reservationInfo = MutableLiveData<ReservationInfo>()

    fun requestBusReservation(result:Consumer<String>) {
        viewModelScope.launch {
            try {
                val response = apihelper.requestBusReservation()
                if(!response.isError) {
                    // LiveData.setValue must run on the main thread, which is why parsing and
                    // publishing happen inside this block.
                    withContext(Dispatchers.Main) {
                        // A non-JsonObject payload throws ClassCastException here, which lands in
                        // the catch below without calling the Consumer.
                        val data = response.data as JsonObject
                        // Without a "data" key the LiveData is left unchanged, yet the caller
                        // still receives "ok".
                        if(data.has("data")) {
                            val js = data.getAsJsonObject("data")
                            // The anonymous TypeToken subclass captures the generic type for Gson.
                            val type = object : TypeToken<ReservationInfo>() {}.type
                            reservationInfo.setValue(Gson().fromJson(js, type))
                        }
                        result.accept("ok")
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, response.error) {
                            // retry when the failure came from the server
                            if (ErrorCodes.isServerError(response.error)) {
                                // Each retry is a fresh call with the same Consumer, so every
                                // server error handled by this callback sends the request again.
                                requestBusReservation(result)
                            }
                        }
                    }
                }
            } catch (e:Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {

                }
            }
        }
    }

    fun requestBusReservationCancel(reservationId:Long, result:Consumer<String>) {
        viewModelScope.launch {
            try {
                val response = apihelper.requestBusReservationCancel(reservationId)
                if(!response.isError) {
                    withContext(Dispatchers.Main) {
                        val data = response.data as JsonObject
                        result.accept("ok")
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, response.error) {
                            // retry when the failure came from the server
                            if (ErrorCodes.isServerError(response.error)) {
                                requestBusReservationCancel(reservationId, result)
                            }
                        }
                    }
                }
            } catch (e:Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {

                }
            }
        }
    }
}
