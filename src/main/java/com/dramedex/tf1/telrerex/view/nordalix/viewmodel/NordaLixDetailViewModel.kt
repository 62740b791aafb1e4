/*
 * Drives a detail screen for one user plan by calling UserPlanService on the IO dispatcher, then
 * switching to Main to update LiveData and Compose state and to pass results to the caller's
 * Consumer. Each request method sets isProgress to true first and clears it in its success branch.
 * On an error response or a thrown exception it shows an activity dialog whose retry action calls
 * the same method again with the same arguments. The match-time methods share bmBookDate,
 * bmOrderType and bmOrderField, so a search that uses its defaults picks up the date and sort left
 * by the previous info or search call. Each payload is converted by writing response.data back to
 * JSON with Gson and parsing that JSON into the target model.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import android.view.View
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.InfoAlarm
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeInfo
import com.dramedex.tf1.telrerex.data.model.aicall.BMMatchTimeSearchInfo
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixInfo
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixManageInfo
import com.telrerex.helper.NotificationHelper
import com.telrerex.helper.StaticDataHelper
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.R
import app.userplan.UserPlanService
import io.reactivex.functions.Consumer

/**
 * Holds the screen's state between requests and sends dialogs, toasts and notification checks
 * through the owning activity.
 */
class NordaLixDetailViewModel(
    val act: NordaLixDetailActivity,
    val nordaLixApiHelper: UserPlanService,
) : CommonViewModel(act) {

    /**
     * Progress flag that every request method sets to true before its network call.
     */
    var isProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    var nordaLixInfo: NordaLixInfo = NordaLixInfo()
    /**
     * Starts with an empty BMMatchTimeSearchInfo, so observers and the size check in
     * requestUserPlanMatchtimeInfo never read a null LiveData value before the first response.
     */
    var bmMatchTimeSearchInfoLiveData: MutableLiveData<BMMatchTimeSearchInfo> =
        MutableLiveData(BMMatchTimeSearchInfo())
    /**
     * Search state that requestUserPlanMatchtimeSearch reads for its default arguments and
     * overwrites on every call.
     */
    var bmBookDate: String? = null
    var bmOrderType: String? = "ASC"
    var bmOrderField: String = "bookDate"
    /**
     * One-shot request flag: requestGetBMAlarm acts on it only when system notifications are
     * enabled, then resets it to false.
     */
    var isUserAlarmOn = false
    var isAlarmOn = MutableLiveData(false)
    /**
     * Latches to true once a match-info response has at least one match. Nothing in this class
     * sets it back to false.
     */
    var isAutoMatchingSuccess = false
    /**
     * Compose state, so the manage view recomposes when requestUserplanManageInfo sets this to
     * true.
     */
    var isShowManageView: MutableState<Boolean> = mutableStateOf<Boolean>(false)
    var nordaLixManageInfo = MutableLiveData(NordaLixManageInfo())
    var isMembership = false
    var guideUrl = ""
    var joinAppUrl = ""
    var toastMsg = ""

    fun requestUserPlanDelete(
        id: Long?, consumer: Consumer<Response>
    ) {
        isProgress.value = true
        // The coroutine runs in a new scope on the IO dispatcher, so the service call stays off
        // the main thread. LiveData values and dialogs are touched only inside
        // withContext(Dispatchers.Main).
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = nordaLixApiHelper.requestUserPlanDelete(id)
                if (!response.isError()) {
                    withContext(Dispatchers.Main)
                    {
                        isProgress.value = false
                        consumer.accept(response)
                    }
                } else {
                    withContext(Dispatchers.Main)
                    {
                        // Retrying calls the method from the top, so isProgress is set to true
                        // again before the new request.
                        act.showErrorDialog(response.error,
                            { requestUserPlanDelete(id, consumer) })
                    }
                }
            } catch (e: Exception) {
                // The catch block runs on the IO thread, so the failure dialog is launched in a
                // separate Main scope.
                CoroutineScope(Dispatchers.Main).launch {
                    act.showFailBackGroundDialog {
                        requestUserPlanDelete(id, consumer)
                    }
                }
            }
        }
    }

    fun requestUserPlanAlarmUpdate(
        id: Long, alarmYn: String, consumer: Consumer<Response>
    ) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = nordaLixApiHelper.requestUserPlanAlarmUpdate(id, alarmYn)
                if (!response.isError()) {
                    withContext(Dispatchers.Main)
                    {
                        isProgress.value = false
                        consumer?.accept(response)
                    }
                } else {
                    withContext(Dispatchers.Main)
                    {
                        act.showErrorDialog(response.error,
                            { requestUserPlanAlarmUpdate(id, alarmYn, consumer) })
                    }
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    act.showFailBackGroundDialog {
                        requestUserPlanAlarmUpdate(id, alarmYn, consumer)
                    }
                }
            }
        }
    }

    /**
     * The default sigunguSeq is read from StaticDataHelper at each call. It is null when no
     * current region is set, and the value is passed to the service as it is.
     */
    fun requestUserPlanMatchtimeInfo(
        id: Long,
        sigunguSeq: String? = StaticDataHelper.instance.currentSiGunGu?.seq?.toString(),
        consumer: Consumer<BMMatchTimeInfo>
    ) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = nordaLixApiHelper.requestUserPlanMatchtimeInfo(id, sigunguSeq)
                if (!response.isError()) {
                    withContext(Dispatchers.Main)
                    {
                        // Elvis binds tighter than <=, so this reads (size ?: 0) <= 0. The date is
                        // seeded only when the current list is null or empty. Dates are compared
                        // as strings. With bookDates "15" and "20", bmBookDate becomes "15". An
                        // entry with a null bookDate counts as "" and wins, which leaves
                        // bmBookDate null.
                        if (bmMatchTimeSearchInfoLiveData.value?.matchList?.size ?: 0 <= 0) bmBookDate =
                            Gson().fromJson(Gson().toJson(response.data), BMMatchTimeSearchInfo::class.java)?.matchList?.minByOrNull { it.bookDate ?: "" }?.bookDate
                        // After an info load, searches that use the defaults sort by green fee
                        // ascending instead of the initial bookDate order.
                        bmOrderType = "ASC"
                        bmOrderField = "greenFee"
                        // The list is replaced only after the check above, so that check saw the
                        // previous list, not this response.
                        bmMatchTimeSearchInfoLiveData.value = Gson().fromJson(Gson().toJson(response.data), BMMatchTimeSearchInfo::class.java)
                        isProgress.value = false
                        if (bmMatchTimeSearchInfoLiveData.value?.matchList?.size
                                ?: 0 > 0 && !isAutoMatchingSuccess
                        ) isAutoMatchingSuccess = true
                        // The same data is parsed a third time, into BMMatchTimeInfo for the
                        // caller, after the LiveData has been updated.
                        consumer.accept(Gson().fromJson(Gson().toJson(response.data), BMMatchTimeInfo::class.java))
                    }

                } else {
                    withContext(Dispatchers.Main)
                    {
                        act.showErrorDialog(response.error,
                            { requestUserPlanMatchtimeInfo(id, sigunguSeq, consumer) })
                    }
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    act.showFailBackGroundDialog {
                        requestUserPlanMatchtimeInfo(id, sigunguSeq, consumer)
                    }
                }
            }
        }
    }

    /**
     * Default arguments are evaluated from the fields at call time, so calling with only id
     * repeats the last region-free sort and date.
     */
    fun requestUserPlanMatchtimeSearch(
        id: Long,
        sigunguSeq: String? = StaticDataHelper.instance.currentSiGunGu?.seq?.toString(),
        orderField: String = bmOrderField, orderType: String? = bmOrderType,
        bookDate: String? = bmBookDate,
        consumer: Consumer<Boolean>? = null
    ) {
        isProgress.value = true
        // The fields are written before the request runs, so they hold the last requested sort and
        // date even if the request fails.
        bmOrderField = orderField
        bmOrderType = orderType
        bmBookDate = bookDate
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = nordaLixApiHelper.requestUserPlanMatchtimeSearch(
                    id,
                    sigunguSeq,
                    orderField,
                    orderType,
                    bookDate
                )
                if (!response.isError()) {
                    withContext(Dispatchers.Main) {
                        // The list is replaced before the consumer runs, so the callback already
                        // sees the new search result.
                        bmMatchTimeSearchInfoLiveData.value = Gson().fromJson(Gson().toJson(response.data), BMMatchTimeSearchInfo::class.java)
                        consumer?.accept(true)
                        isProgress.value = false
                    }
                } else {
                    withContext(Dispatchers.Main)
                    {
                        // Retry repeats the call with the same bookDate and consumer.
                        act.showErrorDialog(response.error) {
                            requestUserPlanMatchtimeSearch(
                                id,
                                sigunguSeq,
                                orderField,
                                orderType,
                                bookDate,
                                consumer
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    act.showFailBackGroundDialog {
                        requestUserPlanMatchtimeSearch(
                            id,
                            sigunguSeq,
                            orderField,
                            orderType,
                            bookDate,
                            consumer
                        )
                    }
                }
            }
        }
    }

    /**
     * The consumer is optional. With null, a success only clears the progress flag.
     */
    fun requestUserManagertimeAccuse(
        id: Long, accuseType: Int, consumer: Consumer<Response>? = null
    ) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response =
                    nordaLixApiHelper.requestUserManagertimeAccuse(id, accuseType)
                if (!response.isError()) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        consumer?.accept(response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        act.showErrorDialog(
                            response.error
                        ) { requestUserManagertimeAccuse(id, accuseType, consumer) }
                    }
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    act.showFailBackGroundDialog {
                        requestUserManagertimeAccuse(id, accuseType, consumer)
                    }
                }
            }
        }
    }

    /**
     * On success the raw Response goes to the consumer unchanged, and no view-model state is
     * updated.
     */
    fun requestUserManagertimeRequest(
        id: Long,
        requestId: Long,
        consumer: Consumer<Response>
    ) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = nordaLixApiHelper.requestUserManagertimeRequest(id, requestId)
                if (!response.isError()) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        consumer.accept(response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        act.showErrorDialog(response.error) {
                            requestUserManagertimeRequest(id, requestId, consumer)
                        }
                    }
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    act.showFailBackGroundDialog {
                        requestUserManagertimeRequest(id, requestId, consumer)
                    }
                }
            }
        }
    }

    /**
     * Reports nothing to the caller. The result reaches the UI only through nordaLixManageInfo and
     * isShowManageView.
     */
    fun requestUserplanManageInfo(
        id: Long
    ) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = nordaLixApiHelper.requestUserplanManageInfo(id)
                if (!response.isError()) {
                    withContext(Dispatchers.Main) {
                        // The data is stored before isShowManageView turns true, so the manage
                        // view has its data when it appears.
                        nordaLixManageInfo.value = Gson().fromJson(Gson().toJson(response.data), NordaLixManageInfo::class.java)
                        isProgress.value = false
                        isShowManageView.value = true
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        act.showErrorDialog(response.error, { requestUserplanManageInfo(id) })
                    }
                }
            } catch (e: Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    act.showFailBackGroundDialog { requestUserplanManageInfo(id) }
                }
            }
        }
    }

    /**
     * Runs in the requestGetPush callback and casts the received value to JsonObject before
     * reading its "infoAlarms" array.
     */
    fun requestGetBMAlarm(
        nordaLixId: Long,
        bmMatchTimeSearchInfo: BMMatchTimeSearchInfo
    ) {
        requestGetPush { response ->
            var json = response as JsonObject
            // Without an "infoAlarms" key, isAlarmOn keeps its current value.
            if (json.has("infoAlarms")) {
                val infoAlarmList = Gson().fromJson<ArrayList<InfoAlarm>>(
                    json.getAsJsonArray("infoAlarms"),
                    object : TypeToken<ArrayList<InfoAlarm>>() {}.type
                ) as ArrayList<InfoAlarm>

                for (o in infoAlarmList) {
                    // Only entries with code 4 matter. If several appear, the last one decides.
                    // For example, value "Y" with notifications enabled but the plan's alarmYn "N"
                    // gives false.
                    when (o.code) {
                        4 -> isAlarmOn.value = o.value == "Y" && NotificationHelper.isSystemNotificationEnabled(
                            act
                        ) && bmMatchTimeSearchInfo.userPlanBookInfo.alarmYn == "Y"
                    }
                }
            }
            // Runs whether or not infoAlarms was present. The toast shows at once without waiting
            // for the server. isAlarmOn becomes true only in the update's success callback.
            if (isUserAlarmOn && NotificationHelper.isSystemNotificationEnabled(act)) {
                requestUserPlanAlarmUpdate(nordaLixId, "Y") {
                    isAlarmOn.value = true
                }
                Toast.makeText(
                    act,
                    act.getString(R.string.bookingmanager_list_midazo_alarm_on_toast_msg),
                    Toast.LENGTH_SHORT
                ).show()
                // Reset right after sending, so a later requestGetBMAlarm call does not send the
                // alarm update again.
                isUserAlarmOn = false
            }
        }
    }

    /**
     * Adds no handling of its own and passes every click to CommonViewModel.
     */
    override fun onClick(v: View) {
        super.onClick(v)
    }
}
