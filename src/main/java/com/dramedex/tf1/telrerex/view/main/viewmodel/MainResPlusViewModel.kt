/*
 * Loads and updates a user's plan, match-time, subscription, special-price and alarm data from
 * remote services, and publishes the results through LiveData, Compose state or caller-supplied
 * Consumers. Nearly every request method sets isProgress, runs its call on the IO dispatcher, and
 * switches to Main to publish the result. On an error response, ErrorCodes.takeAction receives the
 * activity and a lambda that repeats the same call with the same arguments. All requests share one
 * isProgress flag, so it shows whichever request last wrote it. The alarm methods first read the
 * current push settings through requestGetPush, and the toggle then writes back a new code sum
 * through requestMatchSecondSetPush.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import io.reactivex.functions.Consumer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.dialog.sheet.ComposeBottomSheet
import app.userplan.UserPlanService
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.telrerex.helper.NotificationHelper
import com.telrerex.helper.StaticDataHelper
import com.telrerex.view.custom.base.BaseActivity
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.telrerex.view.main.fragments.MainResPlusFragment
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import com.dramedex.tf1.telrerex.data.model.InfoAlarm
import com.dramedex.tf1.telrerex.data.model.exclusivedeal.ExclusiveDealInfo
import com.dramedex.tf1.telrerex.data.model.openteesubscription.BrileMexSubScriptionMain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * act is used both for ErrorCodes.takeAction and for the other API helpers it exposes (autoPay,
 * brilemex, specialPrice); nordaLixApiHelper serves the user-plan and manager-time calls.
 */
class MainResPlusViewModel(
    var act: BaseActivity,
    val nordaLixApiHelper: UserPlanService
) : CommonViewModel(act) {
    var isExistBrilemexSubscriptionList: Boolean = false

    var isBrileMexSubScriptionBottom : MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts on the BRILEMEX tab.
     */
    val resPlusPagerIndexLiveData: MutableLiveData<Int> = MutableLiveData(MainResPlusFragment.TAB.BRILEMEX.ordinal)

    var nordaLixInfoLiveData: MutableLiveData<ArrayList<Any>> = MutableLiveData(arrayListOf())
    var joinBMMidazoLiveData: MutableLiveData<ArrayList<Any>> = MutableLiveData(arrayListOf())
    var impendSummaryLiveData: MutableLiveData<ArrayList<Any>> = MutableLiveData(arrayListOf())
    /**
     * Starts as an empty ExclusiveDealInfo rather than null, so observers always get an object
     * until requestSpecialPriceList replaces it.
     */
    var exclusiveDealInfoLiveData: MutableLiveData<ExclusiveDealInfo> = MutableLiveData(ExclusiveDealInfo())
    var brileMexSubScriptionMain: MutableLiveData<BrileMexSubScriptionMain> = MutableLiveData(BrileMexSubScriptionMain())
    var brileMexSubScriptionBottomList: MutableLiveData<Any> = MutableLiveData()
    /**
     * Every request method writes this one flag, so overlapping requests can clear it while
     * another is still running.
     */
    var isProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Written only by requestNordaLixList(Boolean), and only after a successful load.
     */
    var isRefresh: MutableLiveData<Boolean> = MutableLiveData(false)
    var bottomSheetComposeDialog : ComposeBottomSheet? = null

    var isUserAlarmOn = false
    var deepLinkAreasPassData: List<AreaInfo> = emptyList()
    /**
     * Remembers the last filter passed to requestUserManagertimeImpendSummary; 0 until one is
     * chosen.
     */
    var bmImpendFilterType: Int = 0

    override fun onClick(v: View) {
        super.onClick(v)
        v.id
    }

    /**
     * The default siGunGuList is evaluated at each call, so it follows the region selected at that
     * moment, and it is null when no region is selected. The consumer always gets an org.json
     * JSONObject: either the parsed payload or a default.
     */
    fun requestUserPlanMatchtimeInfo(planId: Long, siGunGuList: String? = StaticDataHelper.getInstance().currentSiGunGu?.seq?.toString(), consumer: Consumer<JSONObject?>) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response : Response = nordaLixApiHelper.requestUserPlanMatchtimeInfo(planId, siGunGuList)
                if(!response.isError()) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        val data = response.dataPart

                        // The text "[]" means the server has no record. A null payload prints as
                        // "null", passes this check, and then makes fromJson return null, so it
                        // also reaches the default below.
                        if(data.toString() != "[]") {
                            // Gson parses into its own JsonObject, which is then copied to
                            // org.json through its text form. A payload that is a non-empty array
                            // fails here, and the catch block below handles it.
                            val info = Gson().fromJson(data, JsonObject::class.java)
                            if(info != null) {
                                consumer.accept(JSONObject(info.toString()))
                                return@withContext
                            }
                        }
                        // The fallback has the same three keys with zero or empty values, so the
                        // consumer can read them without checking for their presence.
                        val data1 = JSONObject("{\"requestedTeetimes\":0, \"regDate\":\"\", \"regAreaNames\":\"\"}")

                        consumer.accept(data1)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        // The retry lambda calls the same method again with the original plan id,
                        // region and consumer.
                        ErrorCodes.takeAction(act, response) {
                            requestUserPlanMatchtimeInfo(planId, siGunGuList, consumer)
                        }
                    }
                }
            } catch (e : Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    // With no response to show, an empty JsonObject is passed in its place, and
                    // the retry still repeats the whole request.
                    ErrorCodes.takeAction(act, JsonObject()) {
                        requestUserPlanMatchtimeInfo(planId, siGunGuList, consumer)
                    }
                }
            }
        }
    }

    fun requestUserPlanRegistCheck(isRefresh: Boolean, consumer: Consumer<Boolean>? = null) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response : Response = nordaLixApiHelper.requestUserPlanRegistCheck()
                if(!response.isError()) {
                    withContext(Dispatchers.Main) {
                        // Handling of the successful response, including what is done with
                        // isRefresh and the optional consumer, is left to handleRegistCheckData on
                        // the main thread.
                        handleRegistCheckData(response, isRefresh, consumer)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        ErrorCodes.takeAction(act, response) {
                            requestUserPlanRegistCheck(isRefresh, consumer)
                        }
                    }
                }
            } catch (e : Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    ErrorCodes.takeAction(act, JsonObject()) {
                        requestUserPlanRegistCheck(isRefresh, consumer)
                    }
                }
            }
        }
    }

    fun requestUserManagertimeSearch() {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Only the current region's seq is sent; the other filters are passed as null.
                val response : Response = nordaLixApiHelper.requestUserManagertimeSearch(null, null, null, StaticDataHelper.getInstance().currentSiGunGu?.seq?.toString(), null, 2)

                if(!response.isError()) {
                    withContext(Dispatchers.Main) {
                        // The response is boxed in Kotlin's Ref.ObjectRef holder and handed, with
                        // this view model, to SearchResult. The resulting instance is then
                        // invoked.
                        SearchResult(this@MainResPlusViewModel, kotlin.jvm.internal.Ref.ObjectRef<Response>().apply { element = response })()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        ErrorCodes.takeAction(act, response) {
                            requestUserManagertimeSearch()
                        }
                    }
                }
            } catch (e : Exception) {
                // Unlike the plan requests, an exception here only clears the progress flag and
                // offers no retry.
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                }
            }
        }
    }

    /**
     * Because the default argument is read when the call is made, calling with no argument reuses
     * the last stored filter.
     */
    fun requestUserManagertimeImpendSummary(filterType: Int = bmImpendFilterType) {
        isProgress.value = true
        // Stored before the request so later calls without an argument, such as from
        // requestNordaLixUserManagerTime, reuse the last chosen filter.
        bmImpendFilterType = filterType
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response :Response = nordaLixApiHelper.requestUserManagertimeImpendSummary(filterType)

                if(!response.isError()) {
                    withContext(Dispatchers.Main) {
                        // Applying the summary to the view state is left to applyImpendSummary,
                        // which runs on the main thread.
                        applyImpendSummary(response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        ErrorCodes.takeAction(act, response) {
                            requestUserManagertimeImpendSummary(filterType)
                        }
                    }
                }
            } catch (e : Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                }
            }
        }
    }

    var isBizBoardShown: Boolean = true

    /**
     * Starts three independent requests without waiting on any of them, so their results can
     * arrive in any order. The try only covers launching them: failures inside each coroutine are
     * handled by that request's own method.
     */
    fun requestNordaLixUserManagerTime(isRefresh: Boolean) {
        try {

            // Only the list request gets the refresh flag. The other two requests run the same way
            // for a first load and for a refresh.
            requestNordaLixList(isRefresh)
            requestUserManagertimeSearch()
            requestUserManagertimeImpendSummary()
        } catch (e: Exception) {
            CoroutineScope(Dispatchers.Main).launch {
                val data = JsonObject()
                ErrorCodes.takeAction(act, data) {
                    requestNordaLixUserManagerTime(isRefresh)
                }
            }
        }
    }

    /**
     * The consumer is only ever called with true, and only after success. Errors go to ErrorCodes
     * instead.
     */
    fun requestUserManagertimeRequest(midazoId: Long, consumer: Consumer<Boolean>) {
        isProgress.value = true

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response :Response = nordaLixApiHelper.requestUserManagertimeRequest(midazoId)

                if(!response.isError()) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        consumer.accept(true)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        ErrorCodes.takeAction(act, response) {
                            requestUserManagertimeRequest(midazoId, consumer)
                        }
                    }
                }
            } catch (e : Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    ErrorCodes.takeAction(act, JsonObject()) {
                        requestUserManagertimeRequest(midazoId, consumer)
                    }
                }
            }
        }
    }

    /**
     * Whatever happens, the finally block clears isProgress again on Main. An exception gets no
     * retry prompt; only the finally block runs.
     */
    fun requestKgpaymentInfo(orderNumber: String) {
        isProgress.value = true

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response : Response =
                        act.autoPayApiHelper.requestKgpaymentInfo(orderNumber)
                if(response.isError()) {
                    // The error dialog is launched in a new Main scope instead of withContext. The
                    // IO coroutine therefore goes on to the finally block without waiting for the
                    // dialog.
                    CoroutineScope(Dispatchers.Main).launch {
                        ErrorCodes.takeAction(act, response) {
                            requestKgpaymentInfo(orderNumber)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                    }
                }
            } catch (e1 : Exception) {
            } finally {
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                }
            }
        }
    }

    fun requestUserManagertimeAccuse(midazoId: Long, managerTimeId: Int, holdonCallback: Consumer<Any>? = null) {

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response :  Response = nordaLixApiHelper.requestUserManagertimeAccuse(midazoId, managerTimeId)
                if (!response.isError()) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        // The callback gets the payload: the "data" member, or the whole body when
                        // there is none.
                        holdonCallback?.accept(response.dataPart)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        ErrorCodes.takeAction(act, response) {
                            requestUserManagertimeAccuse(midazoId, managerTimeId, holdonCallback)
                        }
                    }
                }
            } catch (e : Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    ErrorCodes.takeAction(act, JsonObject()) {
                        requestUserManagertimeAccuse(midazoId, managerTimeId, holdonCallback)
                    }
                }
            }
        }
    }

    fun requestMatchSecondSetPush(type: String, isOn: String, consumer: Consumer<String>? = null) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response: Response = nordaLixApiHelper.requestMatchSecondSetPush(type, isOn)
                if (!response.isError()) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        // The consumer gets back the isOn string that was sent, not a value read
                        // from the server.
                        consumer?.accept(isOn)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        ErrorCodes.takeAction(act, response) {
                            requestMatchSecondSetPush(type, isOn, consumer)
                        }
                    }
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    ErrorCodes.takeAction(act, JsonObject()) {
                        requestMatchSecondSetPush(type, isOn, consumer)
                    }
                }
            }
        }
    }

    fun requestBrilemexBottomList(seqMake: Int) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response: Response = act.brilemexApiHelper.postBrilemexRequestList(seqMake)

                if (!response.isError()) {
                    withContext(Dispatchers.Main) {
                        // The handler is only constructed, with this view model and the response,
                        // on the main thread; it is not invoked the way SearchResult is.
                        BrilemexBottomSuccessHandler(this@MainResPlusViewModel, response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        ErrorCodes.takeAction(act, response) {
                            requestBrilemexBottomList(seqMake)
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    ErrorCodes.takeAction(act, JsonObject()) {
                        requestBrilemexBottomList(seqMake)
                    }
                }
            }
        }

    }


    fun requestBrilemexMainList(nordaLixId: Int) {
        isProgress.value = true

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response : Response = act.brilemexApiHelper.requestMainList(nordaLixId)
                if(!response.isError()) {
                    withContext(Dispatchers.Main) {
                        // As with the bottom list, success is handled by constructing
                        // BrilemexMainSuccessHandler on the main thread.
                        BrilemexMainSuccessHandler(this@MainResPlusViewModel, response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        ErrorCodes.takeAction(act, response) {
                            requestBrilemexMainList(nordaLixId)
                        }
                    }
                }
            } catch (e : Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    ErrorCodes.takeAction(act, JsonObject()) {
                        requestBrilemexMainList(nordaLixId)
                    }
                }
            }
        }
    }

    /**
     * Unlike the other requests, this coroutine runs on Main and switches to IO only for the
     * network call, so the LiveData writes below need no switch back.
     */
    fun requestSpecialPriceList(selectedAreaId: List<AreaInfo> = listOf()) {

        isProgress.value = true
        var response: Response? = null
        CoroutineScope(Dispatchers.Main).launch {
            try {
                response = withContext(Dispatchers.IO) {
                    // Area seqs are sent as an array, e.g. 11 and 12 give [11, 12]; an empty list
                    // sends an empty array.
                    act.specialPriceApiHelper.requestList(selectedAreaId.map { it.seq }.toIntArray())
                }
                isProgress.value = false
                // Comparing with false skips both an error response and a null response. An error
                // response gets no retry and only clears progress.
                if (response?.isError() == false) {
                    // The payload replaces the whole ExclusiveDealInfo; a null payload makes Gson
                    // return null, which is then posted.
                    exclusiveDealInfoLiveData.value = Gson().fromJson(response?.dataPart, ExclusiveDealInfo::class.java)
                }
            } catch (e: Exception) {
                isProgress.value = false
            }
        }
    }

    /**
     * The overload with the refresh flag uses NordaLixListRefreshSuccessAction, publishes
     * isRefresh, and offers a retry on exceptions.
     */
    fun requestNordaLixList(isRefresh: Boolean) {
        isProgress.value = true

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response : Response = nordaLixApiHelper.requestUserPlanList()
                if(!response.isError()) {
                    withContext(Dispatchers.Main) {
                        NordaLixListRefreshSuccessAction(this@MainResPlusViewModel, response, isRefresh)()
                        // Set after the list so an observer of isRefresh sees the new list already
                        // in nordaLixInfoLiveData.
                        this@MainResPlusViewModel.isRefresh.value = isRefresh
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        ErrorCodes.takeAction(act, response) {
                            requestNordaLixList(isRefresh)
                        }
                    }
                }
            } catch (e : Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    ErrorCodes.takeAction(act, JsonObject()) {
                        requestNordaLixList(isRefresh)
                    }
                }
            }
        }
    }

    /**
     * The overload without a flag uses NordaLixListLoadSuccessAction and leaves isRefresh
     * untouched. An exception here only clears progress.
     */
    fun requestNordaLixList() {
        isProgress.value = true

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response : Response = nordaLixApiHelper.requestUserPlanList()
                if(!response.isError()) {
                    withContext(Dispatchers.Main) {
                        NordaLixListLoadSuccessAction(this@MainResPlusViewModel, response)()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        ErrorCodes.takeAction(act, response) {
                            requestNordaLixList()
                        }
                    }
                }
            } catch (e : Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                }
            }
        }
    }

    /**
     * Reads the current alarms, rebuilds the bitmask sum with code 4 switched as requested, and
     * sends it under "infoAlarms". For example, codes 1, 2 and 4 all "Y" give 7: turning on sends
     * "7", turning off sends "3". With only code 1 "Y", turning on sends "5" and turning off sends
     * "1". When the reply lacks "infoAlarms", nothing is sent and the consumer is never called.
     */
    fun requestAutoMatchAlarm(isOn: Boolean, consumer: Consumer<String>) {
        requestGetPush { infoAlarm: JsonObject ->
            if (infoAlarm.has("infoAlarms")) {
                // A TypeToken is needed so Gson builds a list of InfoAlarm objects rather than
                // generic maps.
                val alarmList = Gson().fromJson<ArrayList<InfoAlarm>>(
                        infoAlarm.getAsJsonArray("infoAlarms"), object : TypeToken<ArrayList<InfoAlarm>>() {}.type
                ) as ArrayList<InfoAlarm>
                var value = 0
                var isPastMaintain = false
                for (alarm in alarmList) {
                    if (alarm.value == "Y") {
                        // Only enabled codes are summed, so the total depends on each code being a
                        // distinct bit value.
                        value += alarm.code
                    }
                    if (alarm.code == 4) {
                        // If code 4 appears more than once, the last entry decides.
                        isPastMaintain = alarm.value == "Y"
                    }
                }
                // the enabled alarm codes are summed; code 4 is added or removed here
                if (isOn) {
                    requestMatchSecondSetPush("infoAlarms", (if (isPastMaintain) value else value + 4).toString()) { objVal: String -> consumer.accept(objVal) }
                } else {
                    requestMatchSecondSetPush("infoAlarms", (if (isPastMaintain) value - 4 else value).toString()) { objVal: String -> consumer.accept(objVal) }
                }
            }
        }
    }

    /**
     * The consumer is called once for each code-4 entry, and not at all when there is none or the
     * key is missing. It reports true only when the alarm is "Y" and system notifications are also
     * enabled for the app.
     */
    fun requestGetAutoMatchAlarm(consumer: Consumer<Boolean>) {
        requestGetPush { infoAlarm: JsonObject ->
            if (infoAlarm.has("infoAlarms")) {
                val alarmList = Gson().fromJson<ArrayList<InfoAlarm>>(
                        infoAlarm.getAsJsonArray("infoAlarms"), object : TypeToken<ArrayList<InfoAlarm>>() {}.type
                ) as ArrayList<InfoAlarm>
                for (alarm in alarmList) {
                    if (alarm.code == 4) {
                        consumer.accept(alarm.value == "Y" && NotificationHelper.isSystemNotificationEnabled(act))
                    }
                }
            }
        }
    }

}

/** The payload of a reply: its "data" member, or the whole body when the payload stands at its top level. */
private val Response.dataPart: com.google.gson.JsonElement?
    get() = (data as? JsonObject)?.let { it.get("data") ?: it }
