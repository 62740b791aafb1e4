/*
 * Wraps booking manager API calls for the request detail screen and reports their progress and
 * results back to it. Every request method sets isProgress to true on the caller's thread, runs
 * the BmApiHelper call in a fresh CoroutineScope on Dispatchers.IO, and then switches to Main to
 * clear isProgress. On success it either hands the result to a consumer or, for
 * requestBMRequestInfo, stores the mapped data in bmRequestDetailInfoLiveData. Failures go to
 * ErrorCodes.takeAction, whose callback runs the same method again with the same arguments.
 * Because isProgress.value is assigned before the coroutine starts, callers must call these
 * methods from the main thread.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.telrerex.view.bookingmanager.BMRequestDetailActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jayway.jsonpath.Configuration
import com.jayway.jsonpath.JsonPath
import com.dramedex.tf1.telrerex.data.model.bookingmanager.BMResRequestInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import bm.BmApiHelper
import com.telrerex.base.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.functions.Consumer
import java.util.ArrayList
import com.jayway.jsonpath.spi.json.GsonJsonProvider
import com.jayway.jsonpath.spi.mapper.GsonMappingProvider

/**
 * act is passed to CommonViewModel and is also the context that each failure path hands to
 * ErrorCodes.takeAction.
 */
class BmRequestDetailViewModel(
    val act: BMRequestDetailActivity,
    val bmApiHelper: BmApiHelper
) : CommonViewModel(act) {

    /**
     * Starts false; each request method sets it to true when it starts and back to false on its
     * success, error-response and exception paths.
     */
    var isProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts with a default-constructed BMResRequestInfo, so observers see a non-null value before
     * requestBMRequestInfo first succeeds.
     */
    var bmRequestDetailInfoLiveData: MutableLiveData<BMResRequestInfo> = MutableLiveData(BMResRequestInfo())
    var mbtSeq: Long = 0
    override fun onClick(v: View) {
        super.onClick(v)
    }

    /**
     * When managerId is omitted, the default is read from UserInfoManager's current user each time
     * the method is called. resultConsumer is only ever given true, on success; failures reach the
     * user only through ErrorCodes.takeAction.
     */
    fun requestBMBooktimeReopen(managerId: Long = UserInfoManager.getInstance().userInfo.managerID.toLong(), mbtSeq: Long, resultConsumer: Consumer<Boolean>) {
        isProgress.value = true
        // The API call runs on Dispatchers.IO to keep it off the main thread, and the result is
        // posted back through withContext(Main).
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = bmApiHelper.requestBMBooktimeReopen(managerId, mbtSeq)
                if (!response.isError) {
                    // LiveData setValue must run on the main thread, so clearing isProgress and
                    // notifying the consumer both happen inside Main.
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        resultConsumer.accept(true)
                    }

                } else {
                    withContext(Dispatchers.Main) {
                        // The lambda is the retry action. It resends only when isServerError says
                        // the error is a server error, so other error responses are shown but not
                        // repeated.
                        ErrorCodes.takeAction(act, response.error
                        ) {
                            if (ErrorCodes.isServerError(response.error)) {
                                requestBMBooktimeReopen(managerId, mbtSeq, resultConsumer)
                            }
                        }
                        isProgress.value = false
                    }
                }
            } catch (e: Exception) {
                // This path launches a new Main scope instead of using withContext. Its retry has
                // no isServerError check because the empty JsonObject carries no error to test.
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                    ErrorCodes.takeAction(act, JsonObject()
                    ) {
                        requestBMBooktimeReopen(managerId, mbtSeq, resultConsumer)
                    }
                }
            }
        }
    }

    /**
     * This method has no default managerId, so the caller must always supply one. exceptYN is
     * forwarded unchanged, and on success the consumer receives the whole Response rather than a
     * flag.
     */
    fun requestBMBooktimeRequestInfoExcept(managerId:Long, mbtSeq: Long,exceptYN:String, consumer: Consumer<Response>){
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = bmApiHelper.requestBMBooktimeRequestInfoExcept(managerId, mbtSeq, exceptYN)
                if (!response.isError) {

                    withContext(Dispatchers.Main) {
                        isProgress.value = false

                        consumer.accept(response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, response.error
                        ) {
                            // The retry passes the same exceptYN and consumer, so a successful
                            // retry reports to the same consumer as the first call.
                            if (ErrorCodes.isServerError(response.error)) {
                                requestBMBooktimeRequestInfoExcept(managerId, mbtSeq,exceptYN, consumer)
                            }
                        }
                        isProgress.value = false
                    }
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                    ErrorCodes.takeAction(act, JsonObject()
                    ) {
                        requestBMBooktimeRequestInfoExcept(managerId, mbtSeq,exceptYN, consumer)
                    }
                }
            }
        }
    }
    /**
     * Sends a status string for one request, identified by requestSeq, within the booking time
     * mbtSeq. On success the raw Response goes to the consumer.
     */
    fun requestBMBooktimeRequestStatus(managerId: Long = UserInfoManager.getInstance().userInfo.managerID.toLong(), mbtSeq: Long,requestSeq:Long,status:String, consumer:Consumer<Response>){
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = bmApiHelper.requestBMBooktimeRequestStatus(managerId, mbtSeq,requestSeq,status)
                if (!response.isError) {

                    withContext(Dispatchers.Main) {
                        isProgress.value = false

                        consumer.accept(response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, response.error
                        ) {
                            if (ErrorCodes.isServerError(response.error)) {
                                // The retry reuses the captured requestSeq and status, so the same
                                // status change is sent again.
                                requestBMBooktimeRequestStatus(managerId, mbtSeq,requestSeq,status, consumer)
                            }
                        }
                        isProgress.value = false
                    }
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                    ErrorCodes.takeAction(act, JsonObject()
                    ) {
                        requestBMBooktimeRequestStatus(managerId, mbtSeq,requestSeq,status, consumer)
                    }
                }
            }
        }
    }

    /**
     * Applies one Int status to every booking time in mbtSeqs in a single API call. Retries
     * capture the same ArrayList instance, so any changes the caller makes to it before a retry
     * are what gets sent.
     */
    fun requestBMBooktimeStatus(managerId: Long = UserInfoManager.getInstance().userInfo.managerID.toLong(), mbtSeqs: ArrayList<Long>,status:Int, resultConsumer: Consumer<Boolean>) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = bmApiHelper.requestBMBooktimeStatus(managerId, mbtSeqs,status)
                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        resultConsumer.accept(true)
                    }

                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, response.error
                        ) {
                            if (ErrorCodes.isServerError(response.error)) {
                                // The retry runs only after a server error, with the same
                                // managerId and list reference.
                                requestBMBooktimeStatus(managerId, mbtSeqs,status, resultConsumer)
                            }
                        }
                        isProgress.value = false
                    }
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                    ErrorCodes.takeAction(act, JsonObject()
                    ) {
                        requestBMBooktimeStatus(managerId, mbtSeqs,status, resultConsumer)
                    }
                }
            }
        }
    }

    /**
     * Unlike the other methods, this one publishes its result through bmRequestDetailInfoLiveData
     * instead of a consumer, so the activity must observe that LiveData to see the data.
     */
    fun requestBMRequestInfo(managerId: Long = UserInfoManager.getInstance().userInfo.managerID.toLong(), mbtSeq: Long) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = bmApiHelper.requestBMRequestInfo(managerId, mbtSeq)
                if (!response.isError) {
                    withContext(Dispatchers.Main) {
                        // isProgress is cleared before the mapping below. If response.data is
                        // null, the !! throws inside this withContext, and the outer catch turns
                        // that into the empty-error takeAction with an unconditional retry.
                        isProgress.value = false
                        // Serialize the response data and map the whole document onto BMResRequestInfo
                        bmRequestDetailInfoLiveData.value = JsonPath.using(
                            Configuration.defaultConfiguration()
                                .jsonProvider(GsonJsonProvider())
                                .mappingProvider(GsonMappingProvider())
                        ).parse(Gson().toJson(response.data!!))
                            .read("$", BMResRequestInfo::class.java)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        ErrorCodes.takeAction(act, response.error
                        ) {
                            if (ErrorCodes.isServerError(response.error)) {
                                // The retry reloads the same mbtSeq and, on success, replaces the
                                // LiveData value.
                                requestBMRequestInfo(managerId, mbtSeq)
                            }
                        }
                        isProgress.value = false
                    }
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                    // After an exception, the empty JsonObject is passed as the error, and the
                    // callback reloads the detail with no server-error check.
                    ErrorCodes.takeAction(act, JsonObject()
                    ) {
                        requestBMRequestInfo(managerId, mbtSeq)
                    }
                }
            }
        }
    }
}
