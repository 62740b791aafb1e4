/*
 * View model for a booking-manager screen that runs two server requests through BmApiHelper on an
 * IO coroutine and hops to the main thread to report results. isProgress goes true when a request
 * starts and false on each way it ends, including failures. Search results are published to
 * nordaLixSearchListPageFlow, while plan info is handed to a caller-supplied Consumer. Error
 * responses and exceptions both go to ErrorCodes.takeAction with a lambda that repeats the same
 * request.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.bookingmanager.NordaLixSearchList
import com.telrerex.view.bookingmanager.BMNordaLixListActivity
import com.telrerex.view.custom.calendar.VXCalendarDayAndWeek
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import bm.BmApiHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.functions.Consumer
import util.JsonProviderFactory

class BookingNordaLixViewModel(val act : BMNordaLixListActivity, val bmApiHelper : BmApiHelper) : CommonViewModel(act) {
    /**
     * Last search area, kept by requestBMUserplanSearch so later calls without arguments repeat
     * the same search.
     */
    var bmArea2Code = 0
    /**
     * Starts from the calendar's focused date and is replaced by each search's date.
     */
    var bmBookDate : String = VXCalendarDayAndWeek.getMainFocusDateStr()

    var isProgress = MutableLiveData(false)
    /**
     * Starts as an empty NordaLixSearchList and is replaced wholesale by each successful search.
     */
    var nordaLixSearchListPageFlow = MutableStateFlow(NordaLixSearchList())

    override fun onClick(v: View) {
        super.onClick(v)
    }

    /**
     * The raw response object, not a parsed model, is passed to consumer.accept on the main
     * thread.
     */
    fun requestBMUserPlanInfo(area2Code : Int, bookDate : String, planId : Long, consumer : Consumer<Any?>){
        isProgress.value = true

        CoroutineScope(Dispatchers.IO).launch{
            try {
                val response =
                    bmApiHelper.requestBMUserPlanInfo(area2Code, bookDate, planId)

                if(!response.isError()){
                    withContext(Dispatchers.Main){
                        isProgress.value = false
                        consumer.accept(response)
                    }
                }
                else{
                    withContext(Dispatchers.Main){
                        ErrorCodes.takeAction(act, response.error, {
                            // For an error response, the retry lambda repeats the call with the
                            // same arguments only when the error is a server error.
                            if(ErrorCodes.isServerError(response.error)) {
                                requestBMUserPlanInfo(area2Code, bookDate, planId, consumer)
                            }
                        })
                        isProgress.value = false
                    }
                }
            } catch (e: Exception){
                // Catches anything thrown inside the try, including from consumer.accept or
                // parsing on the main thread. It launches a new main-thread scope because the
                // catch runs back in the IO coroutine. An empty JsonObject stands in for the
                // error, and this retry has no server-error check.
                CoroutineScope(Dispatchers.Main).launch{
                    //로딩바 감추기
                    isProgress.value = false
                    ErrorCodes.takeAction(act, JsonObject(), {
                        requestBMUserPlanInfo(area2Code, bookDate, planId, consumer)
                    })
                }
            }
        }
    }

    /**
     * Stores the arguments before the request, so a retry or a later no-argument call reuses this
     * area and date.
     */
    fun requestBMUserplanSearch(area2Code : Int = bmArea2Code, bookDate : String = bmBookDate){
        isProgress.value = true
        bmArea2Code = area2Code
        bmBookDate = bookDate

        CoroutineScope(Dispatchers.IO).launch{
            try {
                val response =
                    bmApiHelper.requestBMUserplanSearch(area2Code, bookDate)

                if(!response.isError()){
                    withContext(Dispatchers.Main){
                        isProgress.value = false
                        // A null data throws here, and the catch below then hides the progress bar
                        // and offers a retry. The payload is turned into JSON by Gson and read
                        // back from the root path "$" as a NordaLixSearchList.
                        val documentContext = JsonProviderFactory.createProvider().parse(Gson().toJson(response.data!!))
                        nordaLixSearchListPageFlow.value = documentContext.read("$", NordaLixSearchList::class.java)
                    }
                }
                else{
                    withContext(Dispatchers.Main){
                        ErrorCodes.takeAction(act, response.error, {
                            if(ErrorCodes.isServerError(response.error)) {
                                requestBMUserplanSearch(area2Code, bookDate)
                            }
                        })
                        isProgress.value = false
                    }
                }
            } catch (e: Exception){
                // Same recovery as in requestBMUserPlanInfo: hide progress, then offer an
                // unconditional retry of this search.
                CoroutineScope(Dispatchers.Main).launch{
                    //로딩바 감추기
                    isProgress.value = false
                    ErrorCodes.takeAction(act, JsonObject(), {
                        requestBMUserplanSearch(area2Code, bookDate)
                    })
                }
            }
        }
    }
}
