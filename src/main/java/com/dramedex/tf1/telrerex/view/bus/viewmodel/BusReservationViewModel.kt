/*
 * Holds the state of a bus booking screen and loads its data from BusReservationRemote. Each
 * request method starts a coroutine in viewModelScope and calls the remote. It then switches to
 * the main thread, where it parses the JSON body with Gson into the observable fields and reports
 * "ok" through the caller's Consumer. Failed responses go to ErrorCodes.takeAction, and server
 * errors repeat the same call with the same arguments. The booking call also turns resultCode
 * values into dialogs that reset the shared Compose selection state or open the reservation list.
 */
package com.dramedex.tf1.telrerex.view.bus.viewmodel

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bus.BusReservationRemote
import app.resources.StringResources
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.bus.BusReservationActivity
import com.dramedex.tf1.telrerex.view.bus.BusReservationListActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.data.model.Term
import com.dramedex.tf1.telrerex.data.model.bus.BusInfo
import com.dramedex.tf1.telrerex.data.model.bus.BusStopInfo
import com.dramedex.tf1.telrerex.data.model.bus.ReservationResult
import java.util.function.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BusReservationViewModel(val act: BusReservationActivity, val apihelper: BusReservationRemote) : CommonViewModel(act) {
    /**
     * Set only by requestRecruitment, and only when the response has a non-null bannerText.
     * Otherwise it keeps its last value, which starts as "".
     */
    var bannerText:  MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Replaced with the whole parsed list on each recruitment response that contains "list".
     * Entries are never merged.
     */
    var busInfo: MutableLiveData<List<BusInfo>> = MutableLiveData<List<BusInfo>>()
    var busStopInfo: MutableLiveData<List<BusStopInfo>> = MutableLiveData<List<BusStopInfo>>()
    /**
     * The 900 and 901 dialogs set this back to 0 together with the date, time and confirm-button
     * state.
     */
    var state = mutableStateOf(0)
    var destList = listOf("전라행", "서울행")
    var selectedDestIndex = mutableStateOf(0)
    /**
     * -1 is both the starting value and the value the 900 and 901 handlers restore, so -1 marks a
     * date that has not been picked.
     */
    var selectedDateIndex = mutableStateOf(-1)
    var selectedTimeIndex = mutableStateOf(-1)
    /**
     * Holds a string, not a boolean, and starts equal to the first entry of destList.
     */
    var isChecked = mutableStateOf("전라행")
    var confirmBtnState = mutableStateOf(false)
    /**
     * Starts as a default ReservationResult() and is replaced only by a successful booking
     * response that contains "data".
     */
    var reservationResult: MutableState<ReservationResult> = mutableStateOf(ReservationResult())
    var terms = MutableLiveData<List<Term>>()

    /**
     * The callback receives "ok" only for a success whose body has "data". Non-server errors show
     * a dialog or nothing and never call it. A thrown exception is only logged.
     */
    fun requestBusReservation(corpsid: Long, departure: String, departureTime: String, arrive: String, arriveTime: String, result: Consumer<String>) {
        viewModelScope.launch {
            try {
                val response = apihelper.requestBusReservation(corpsid, departure, departureTime, arrive, arriveTime)
                // The parsing and assignments run on Main because observers of these states and
                // LiveData values are notified on the UI thread.
                if (!response.isError()) withContext(Dispatchers.Main) {
                    val data = response.data as JsonObject
                    // When a success body has no "data" key, nothing is stored and result is not
                    // called.
                    if (data.has("data")) {
                        val d = data.getAsJsonObject("data")
                        // The TypeToken names a plain, non-generic class, so it resolves to the
                        // same type as ReservationResult::class.java.
                        val listType = object : TypeToken<ReservationResult>() {}.type
                        reservationResult.value = Gson().fromJson(d, listType)
                        result.accept("ok")
                    }
                } else withContext(Dispatchers.Main) {
                    if (ErrorCodes.isServerError(response.error)) {
                        // On a server error takeAction handles the error first, and the same
                        // reservation is sent again from its completion block. The same callback
                        // gets the later "ok". Only other errors reach the code-specific dialogs below.
                        ErrorCodes.takeAction(act, response.error) {
                            requestBusReservation(corpsid, departure, departureTime, arrive, arriveTime, result)
                        }
                    } else {
                        // The cast requires the error body to be a JsonObject. Anything else
                        // throws here and ends in the catch block below.
                        val error = response.error as JsonObject
                        if (error.has("resultCode")) {
                            // An error without resultCode, or a code other than 900, 901 or 902,
                            // falls through the when with no visible feedback.
                            val code = error.get("resultCode").asInt
                            val msg = if (error.has("resultMsg")) error.get("resultMsg").asString else ""
                            val msgDetail = if (error.has("resultMsgDetail")) error.get("resultMsgDetail").asString else ""
                            val type = if (error.has("resultType")) error.get("resultType").asString else ""
                            when(code) {
                                // 900 shows a one-button alert with resultMsg only, without
                                // resultMsgDetail. Confirming returns to step 0 and clears the
                                // date and time so the user must pick again.
                                900 -> {
                                    // dialog
                                    act.showAlert(
                                        msg, null,
                                        act.getString(StringResources.popup_confirm),
                                        {
                                            state.value = 0
                                            selectedTimeIndex.value = -1
                                            selectedDateIndex.value = -1
                                            confirmBtnState.value = false
                                        })
                                }
                                // 901 offers two ways out. Cancel opens BusReservationListActivity
                                // and finishes this activity. Confirm resets the selection exactly
                                // as 900 does.
                                901 -> {
                                    // dialog
                                    act.showAlert2Btn(
                                        msg, msgDetail,
                                        cancelText = "예매내역 확인",
                                        okText = "다시 선택",
                                        mainView = null,
                                        cancel = {
                                            act.startActivity(Intent(act, BusReservationListActivity::class.java))
                                            act.finish()
                                        },
                                        confirm = {
                                            state.value = 0
                                            selectedTimeIndex.value = -1
                                            selectedDateIndex.value = -1
                                            confirmBtnState.value = false
                                        })
                                }
                                // 902 opens the list on cancel the same way 901 does, but its
                                // confirm does nothing, so the current selection and step stay as
                                // they were.
                                902 -> {
                                    // dialog
                                    act.showAlert2Btn(
                                        msg,
                                        msgDetail,
                                        cancelText = "예매내역 확인",
                                        okText = "닫기",
                                        mainView = null,
                                        cancel = {
                                            act.startActivity(Intent(act, BusReservationListActivity::class.java))
                                            act.finish()
                                        },
                                        confirm = { })
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Network, cast and Gson failures all end here. The exception is printed, result
                // is never called, and the Main block below does nothing.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    /**
     * Loads the bus list for one arrival value. The banner is updated before the list check, so a
     * response without "list" can still change bannerText while result is never called.
     */
    fun requestRecruitment(arrive: String, result: Consumer<String>) {
        viewModelScope.launch {
            try {
                val response = apihelper.requestRecruitment(arrive)
                if (!response.isError()) withContext(Dispatchers.Main) {
                    val data = response.data as JsonObject
                    if (data.has("data")) {
                        val d = data.getAsJsonObject("data")
                        if (d.has("bannerText")) {
                            // Needed because asString on a JSON null throws, which would abort the
                            // list parsing below and drop into the catch.
                            if(!d.get("bannerText").isJsonNull) {
                                val code = d.get("bannerText").asString
                                bannerText.value = code
                            }
                        }

                        if (d.has("list")) {
                            val listType = object : TypeToken<List<BusInfo>>() {}.type
                            // The generic TypeToken keeps the element type, so Gson builds BusInfo
                            // objects instead of untyped maps.
                            busInfo.value = Gson().fromJson(d.get("list").asJsonArray, listType)
                            result.accept("ok")
                        }
                    }
                } else withContext(Dispatchers.Main) {
                    // Here takeAction runs for every error, and the retry check sits inside its
                    // completion block. A non-server error therefore gets takeAction's handling
                    // but no retry, and result is not called.
                    ErrorCodes.takeAction(act, response.error) {
                        if (ErrorCodes.isServerError(response.error)) {
                            requestRecruitment(arrive, result)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    /**
     * Same flow as requestRecruitment, but for stop information and with no banner. "ok" is sent
     * only when data.list exists.
     */
    fun requestRecruitmentStopInfo(arrive: String, result: Consumer<String>) {
        viewModelScope.launch {
            try {
                val response = apihelper.requestRecruitmentStopInfo(arrive)
                if (!response.isError()) withContext(Dispatchers.Main) {
                    val data = response.data as JsonObject
                    if (data.has("data")) {
                        val d = data.getAsJsonObject("data")
                        if (d.has("list")) {
                            val listType = object : TypeToken<List<BusStopInfo>>() {}.type
                            busStopInfo.value = Gson().fromJson(d.get("list").asJsonArray, listType)
                            result.accept("ok")
                        }
                    }
                } else withContext(Dispatchers.Main) {
                    ErrorCodes.takeAction(act, response.error) {
                        if (ErrorCodes.isServerError(response.error)) {
                            requestRecruitmentStopInfo(arrive, result)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    /**
     * Unlike the other requests, this reports "ok" for every success response, even when no terms
     * were stored.
     */
    fun requestTerms(result: Consumer<String>) {
        viewModelScope.launch {
            try {
                val response = apihelper.requestTerms()
                if (!response.isError()) withContext(Dispatchers.Main) {
                    val data = response.data as JsonObject
                    if (data.has("data")) {
                        val d = data.getAsJsonObject("data")

                        // The "terms" element is turned back into JSON text, and Gson parses that
                        // text into a List<Term> using the generic TypeToken.
                        terms.value = Gson().fromJson(d.get("terms").toString(), object : TypeToken<List<Term>>() {}.type)
                    }
                    // Placed outside the "data" check, so callers proceed after any success,
                    // including one whose terms value was left unchanged.
                    result.accept("ok")
                } else withContext(Dispatchers.Main) {
                    ErrorCodes.takeAction(act, response.error) {
                        if (ErrorCodes.isServerError(response.error)) {
                            requestTerms(result)
                        }
                    }
                }
            } catch (e: Exception) {
                // As in the other requests, an exception is only printed, and neither result nor
                // takeAction is called.
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                }
            }
        }
    }
}
