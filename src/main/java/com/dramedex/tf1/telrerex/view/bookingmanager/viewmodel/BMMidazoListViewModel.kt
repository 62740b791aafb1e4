/*
 * Backs a booking-list screen with four server requests: reporting an entry, requesting one,
 * searching the list and loading one entry's details. Each request sets isProgress, calls
 * UserPlanService on the IO dispatcher, and then switches to the main thread to update LiveData or
 * call the caller's Consumer. Errors in a response go to ErrorCodes.takeAction with a lambda that
 * retries only for server errors. Thrown exceptions go to takeAction with an empty JsonObject and
 * a lambda that retries unconditionally. The search stores its filters in the bm* fields, so a
 * later call with no arguments repeats the last search.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import android.view.View
import android.widget.Toast
import app.resources.StringResources
import app.userplan.UserPlanService
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.aicall.BMBooktime
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.telrerex.base.Response
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.bookingmanager.BMMidazoListActivity
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import bm.BmApiHelper
import androidx.lifecycle.MutableLiveData
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.functions.Consumer

class BMMidazoListViewModel(
    val act: BMMidazoListActivity,
    val nordaLixApiHelper: UserPlanService,
    val bmApiHelper: BmApiHelper
) : CommonViewModel(act) {

    /**
     * Raised before each request and lowered on the main thread once it ends, whether by success,
     * error or exception. Because it is set synchronously with setValue, every request method must
     * be called from the main thread.
     */
    var isProgress = MutableLiveData(false)
    /**
     * Starts at -1. It is later set from the server's area1Code or from the first requested area
     * code.
     */
    var areaCodeLiveData = MutableLiveData<Int?>(-1)

    /**
     * The search filters below hold the most recent values given to requestUserManagertimeSearch
     * and serve as its defaults.
     */
    var bmOrderType: String? = "ASC"
    /**
     * Read once at construction from the calendar's focused date, and replaced only by a search.
     */
    var bmBookDate: String = VXCalendarDayAndWeek.getMainFocusDateStr()
    /**
     * Null when no current SiGunGu is set at construction.
     */
    var bmSigunguSeq: String? = StaticDataHelper.instance.currentSiGunGu?.seq?.toString()
    var bmOrderField: String? = "bookDate"
    var bmJoinOptionList: ArrayList<Int>? = null
    var bmArea1CodeList: ArrayList<Int>? = null
    var bmFilterType = 0

    /**
     * Replaced wholesale, and only when a successful search response contains bookTimeList.
     */
    var bmMidazoListLiveData = MutableLiveData(ArrayList<BMBooktime>())

    override fun onClick(v: View) {
        super.onClick(v)
    }

    /**
     * Reports one entry with the given reportType. The optional consumer receives the response on
     * success and on a server-reported error, but not when the call throws.
     */
    fun requestUserManagertimeAccuse(
        userPlanMatchtimeSeq: Long,
        reportType: Int,
        consumer: Consumer<Response>? = null
    ) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = nordaLixApiHelper.requestUserManagertimeAccuse(
                    userPlanMatchtimeSeq, reportType
                )
                if (!response.isError) {
                    // Switching to the main thread is needed because LiveData.setValue and Toast
                    // both require it.
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        consumer?.accept(response)
                        Toast.makeText(
                            act,
                            act.getString(StringResources.round_plan_midazo_report_complete_toast_msg),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // A retry re-enters the whole method, so isProgress is raised again and a
                        // new coroutine starts.
                        ErrorCodes.takeAction(act, response.error,
                            { err ->
                                // 일단 server error 는 재시도 해보자
                                if (ErrorCodes.isServerError(response.error)) {
                                    requestUserManagertimeAccuse(userPlanMatchtimeSeq, reportType, consumer)
                                }
                            })
                        isProgress.value = false
                        // The consumer also gets the failed response here, so callers have to
                        // check isError themselves.
                        consumer?.accept(response)
                    }
                }
            } catch (e: Exception) {
                // The empty JsonObject carries no error code, so the lambda retries without the
                // server-error check used above.
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                    ErrorCodes.takeAction(
                        act, JsonObject(),
                        { err ->
                            requestUserManagertimeAccuse(userPlanMatchtimeSeq, reportType, consumer)
                        })
                }
            }
        }
    }

    /**
     * Unlike the report call, the consumer is mandatory and is called only on success. Error and
     * exception paths just lower isProgress and hand off to ErrorCodes.
     */
    fun requestUserManagertimeRequest(
        userPlanMatchtimeSeq: Long,
        consumer: Consumer<Response>
    ) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = nordaLixApiHelper.requestUserManagertimeRequest(
                    userPlanMatchtimeSeq
                )
                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        consumer.accept(response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, response.error,
                            { err ->
                                // 일단 server error 는 재시도 해보자
                                if (ErrorCodes.isServerError(response.error)) {
                                    requestUserManagertimeRequest(userPlanMatchtimeSeq, consumer)
                                }
                            })
                        isProgress.value = false
                    }
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                    ErrorCodes.takeAction(
                        act, JsonObject(),
                        { err ->
                            requestUserManagertimeRequest(userPlanMatchtimeSeq, consumer)
                        })
                }
            }
        }
    }

    /**
     * Each default is read from the matching field at call time. Calling with no arguments repeats
     * the last search, and calling with one argument changes only that filter while keeping it for
     * later calls.
     */
    fun requestUserManagertimeSearch(
        orderType: String? = bmOrderType,
        bookDate: String = bmBookDate,
        joinOption: ArrayList<Int>? = bmJoinOptionList,
        siGunGuSeq: String? = bmSigunguSeq,
        area1Code: ArrayList<Int>? = bmArea1CodeList,
        filterType: Int = bmFilterType,
        orderField: String? = bmOrderField
    ) {
        // The fields are stored before the request is sent, so they keep the new filters even if
        // the request fails.
        bmOrderType = orderType
        bmBookDate = bookDate
        bmJoinOptionList = joinOption
        bmSigunguSeq = siGunGuSeq
        bmArea1CodeList = area1Code
        bmFilterType = filterType
        bmOrderField = orderField

        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = nordaLixApiHelper.requestUserManagertimeSearch(
                    orderType, bookDate, joinOption, siGunGuSeq, area1Code, filterType, orderField
                )
                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        response.data?.let {
                            if (it is JsonObject) {
                                it.apply {

                                    // Example: the server reports 3 and the request asked for [5,
                                    // 7]; areaCodeLiveData is set to 3 and then to 5. With a null
                                    // or empty area1Code, the server's value stays.
                                    if (it.has("area1Code")) {
                                        areaCodeLiveData.value = it.getAsJsonPrimitive("area1Code").asInt
                                    }
                                    // a requested area overrides the one reported by the server
                                    area1Code?.let { area ->
                                        if (area.isNotEmpty()) {
                                            areaCodeLiveData.value = area[0]
                                        }
                                    }

                                    // When the key is absent, the previous list stays in
                                    // bmMidazoListLiveData.
                                    if (it.has("bookTimeList")) {
                                        val gson = Gson()
                                        val data = it.get("bookTimeList")
                                        // The anonymous TypeToken subclass keeps the generic
                                        // element type, so Gson builds BMBooktime objects instead
                                        // of untyped maps.
                                        val tr = object : TypeToken<ArrayList<BMBooktime>>() {}

                                        val values: ArrayList<BMBooktime> =
                                            gson.fromJson(data, tr.type)

                                        bmMidazoListLiveData.value = values
                                    }
                                }
                            }
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, response.error, { err ->
                            if (ErrorCodes.isServerError(response.error)) {
                                // The retry passes the arguments captured by this call, which the
                                // method then writes back into the bm* fields.
                                requestUserManagertimeSearch(
                                    orderType,
                                    bookDate,
                                    joinOption,
                                    siGunGuSeq,
                                    area1Code,
                                    filterType, orderField
                                )
                            }
                        })
                        isProgress.value = false
                    }
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                    ErrorCodes.takeAction(act, JsonObject(), { err ->
                        requestUserManagertimeSearch(
                            orderType,
                            bookDate,
                            joinOption,
                            siGunGuSeq,
                            area1Code,
                            filterType, orderField
                        )
                    })
                }
            }
        }
    }

    /**
     * Unlike bmSigunguSeq, the siGunGuSeq default is read from StaticDataHelper on every call. The
     * consumer receives the mapped BMMatchTimeInfo only on success.
     */
    fun requestUserPlanMatchtimeInfo(
        userPlanMatchtimeSeq: Long,
        siGunGuSeq: String? = StaticDataHelper.instance.currentSiGunGu?.seq?.toString(),
        consumer: Consumer<BMMatchTimeInfo>
    ) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = nordaLixApiHelper.requestUserPlanMatchtimeInfo(
                    userPlanMatchtimeSeq,
                    siGunGuSeq
                )
                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        // If data is null, the !! throws inside withContext. The exception reaches
                        // the catch below and takes the unconditional-retry path. Otherwise the
                        // payload is serialized back to a JSON string, parsed with Gson-backed
                        // JsonPath providers, and the root "$" is mapped onto BMMatchTimeInfo.
                        response.data!!.let {
                            // map the whole payload onto BMMatchTimeInfo
                            val info = JsonPath.using(
                                Configuration.defaultConfiguration().jsonProvider(GsonJsonProvider())
                                    .mappingProvider(GsonMappingProvider())
                            ).parse(Gson().toJson(it))
                                .read("$", BMMatchTimeInfo::class.java)
                            consumer.accept(info)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // Only server errors retry, and each retry re-runs the full request with
                        // the same sequence number and siGunGuSeq.
                        ErrorCodes.takeAction(act, response.error,
                            { err ->
                                // 일단 server error 는 재시도 해보자
                                if (ErrorCodes.isServerError(response.error)) {
                                    requestUserPlanMatchtimeInfo(userPlanMatchtimeSeq, siGunGuSeq, consumer)
                                }
                            })
                        isProgress.value = false
                    }
                }
            } catch (e: Exception) {
                // As in the other methods, the error handler gets an empty JsonObject, and its
                // lambda repeats the request with the captured arguments.
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                    ErrorCodes.takeAction(
                        act, JsonObject(),
                        { err ->
                            requestUserPlanMatchtimeInfo(userPlanMatchtimeSeq, siGunGuSeq, consumer)
                        })
                }
            }
        }
    }
}
