/*
 * Fetches a search result on an IO coroutine, turns its JSON payload into a HiddenState and
 * publishes that state through LiveData on the main thread. requestHiddenList calls the repository
 * and passes errors to ErrorCodes.takeAction, re-requesting with the same arguments when the error
 * is a server error. Otherwise it hands the response to parseResponse. parseResponse reads
 * optional tooltip, description, date and item lists from the nested "data" object and sorts the
 * items by the activity's current sort choice.
 */
package com.dramedex.tf1.telrerex.view.hidden.viewmodel

import androidx.lifecycle.MutableLiveData
import hidden.search.HiddenSearchRepository
import io.reactivex.functions.Consumer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.hidden.Hidden
import com.dramedex.tf1.telrerex.data.model.hidden.HiddenDescription
import com.dramedex.tf1.telrerex.data.model.hidden.HiddenState
import com.dramedex.tf1.telrerex.data.model.hidden.HiddenTooltip
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.hidden.HiddenListActivity
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HiddenListResultViewModel(val act: HiddenListActivity, var apiHelper: HiddenSearchRepository) : CommonViewModel(act) {
    private var hiddenStateLiveData = MutableLiveData(HiddenState())
    private var selectedDateLiveData = MutableLiveData("")
    /**
     * Keyed by list position; a position with no entry counts as false in getIsShowListItem.
     */
    @JvmField
    var isShowListItem:ConcurrentHashMap<Int, Boolean> = ConcurrentHashMap()

    /**
     * Each value string is matched against act.selectedSortBy.value in parseResponse to choose the
     * comparator.
     */
    enum class ORDER_BY(val value: String) {
        DISTANCE("거리순"), PRICE("가격순")
    }

    var hiddenState: MutableLiveData<HiddenState>
        get() = hiddenStateLiveData
        set(value) {
            hiddenStateLiveData = value
        }

    var selectedDate: MutableLiveData<String>
        get() = selectedDateLiveData
        set(value) {
            selectedDateLiveData = value
        }

    /**
     * Returns true only when the stored flag is true; a missing key gives false.
     */
    fun getIsShowListItem(position: Int):Boolean {
        return if (isShowListItem[position] != null)  isShowListItem[position] == true else false
    }

    /**
     * Each key under "data" is parsed only when present, so a missing key leaves that field as
     * HiddenState() created it. response.data must be a JsonObject or the cast throws.
     */
    fun parseResponse(response: Response): HiddenState {
        var hiddenState = HiddenState()
        val jsonObject = response.data as JsonObject
        if (jsonObject.has("data")) {
            val data = jsonObject.getAsJsonObject("data")
            if (data.has("hiddenTooltip")) {
                val gson = Gson()
                val tooltip = gson.fromJson<HiddenTooltip>(data.get("hiddenTooltip"), object : TypeToken<HiddenTooltip>() {}.type)
                hiddenState.tooltip = tooltip
            }
            if (data.has("hiddenDescription")) {
                val gson = Gson()
                val description = gson.fromJson<HiddenDescription>(data.get("hiddenDescription"), object : TypeToken<HiddenDescription>() {}.type)
                hiddenState.hiddenDescription = description
            }
            if (data.has("dateList")) {
                val gson = Gson()
                val dateList = gson.fromJson<ArrayList<String>>(data.get("dateList").asJsonArray, object : TypeToken<List<String>>() {}.type)
                hiddenState.dateList = dateList
            }
            if (data.has("hiddenList")) {
                val gson = Gson()
                val hiddenList = gson.fromJson<ArrayList<Hidden>>(data.get("hiddenList").asJsonArray, object : TypeToken<List<Hidden>>() {}.type)
                // Sort by the selected order, falling back to book time on ties
                hiddenList.sortWith({ l, r ->
                    return@sortWith when(act.selectedSortBy.value) {
                        ORDER_BY.DISTANCE.value -> {
                            // Equal totalDistance values fall back to comparing bookTime. For
                            // example, two items at the same distance are ordered by the earlier
                            // bookTime first.
                            if (l.totalDistance == r.totalDistance) l.bookTime.compareTo(r.bookTime) else l.totalDistance.compareTo(r.totalDistance)
                        }
                        // Any other selectedSortBy value compares every pair as 0. Because
                        // sortWith is stable, the server order is kept in that case.
                        ORDER_BY.PRICE.value -> if (l.hiddenGreenFee == r.hiddenGreenFee) l.bookTime.compareTo(r.bookTime) else l.hiddenGreenFee.compareTo(r.hiddenGreenFee)
                        else -> 0
                    }
                })
                hiddenState.hidden = hiddenList
            }
        }
        return hiddenState
    }

    fun requestHiddenList(date: String, closeLink: String, seq: Int, golfInfoSeq: List<Int>, consumer: Consumer<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Runs on Dispatchers.IO. On a server error, the callback calls requestHiddenList
                // again, which launches a new coroutine with identical arguments.
                val response = apiHelper.requestSearchResult(date, closeLink, seq, golfInfoSeq)
                if (response.isError()) {
                    ErrorCodes.takeAction(
                        act,
                        response.error
                    ) { code: JsonObject? ->
                        // Retry the request when the failure is a server error
                        if (ErrorCodes.isServerError(
                                response.error
                            )
                        ) requestHiddenList(date, closeLink, seq, golfInfoSeq, consumer)
                    }
                    // On the error path, consumer is not called and hiddenState is left unchanged.
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    // Setting an empty HiddenState first gives observers a reset value before the
                    // parsed one arrives.
                    hiddenState.value = HiddenState()
                    hiddenState.value = parseResponse(response)
                    // Signals the caller only after the new state has been set, on the main
                    // thread.
                    consumer.accept("ok")
                }
            } catch (e: Exception) {
                // Any exception, including a failed cast or parse inside parseResponse, is printed
                // here, and consumer is not called.
                e.printStackTrace()
            }
        }
    }
}
