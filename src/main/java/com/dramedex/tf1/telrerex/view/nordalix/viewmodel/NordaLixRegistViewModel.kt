/*
 * Holds the round plan being registered or modified, and sends its requests to UserPlanService.
 * Each edit rebuilds dataRegistNordaLixInfo with copy(). Each request method sets isProgress,
 * calls the service on an IO coroutine, then switches to Main to clear isProgress and pass the
 * Response to the caller's Consumer. On an error response, ErrorCodes.takeAction gets a callback
 * that reruns the same request, but only for server errors. A thrown exception always gets a rerun
 * callback. For a modify, modifyNordaLixInfo must be set before requestNordaLixRegist, because its
 * seq identifies the plan.
 */
package com.dramedex.tf1.telrerex.view.nordalix.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.userplan.UserPlanService
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.AreaInfo
import com.dramedex.tf1.telrerex.data.model.GolfInfo
import com.dramedex.tf1.telrerex.data.model.InfoAlarm
import com.dramedex.tf1.telrerex.data.model.NonNullMutableLiveData
import com.dramedex.tf1.telrerex.data.model.aicall.RegistNordaLixInfo
import com.dramedex.tf1.telrerex.data.model.aicall.NordaLixInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.dramedex.tf1.telrerex.view.nordalix.NordaLixRegistActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.prolificinteractive.materialcalendarview.CalendarDay
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class NordaLixRegistViewModel(
    val act: NordaLixRegistActivity,
    val nordaLixApiHelper: UserPlanService
) : CommonViewModel(act) {

    /**
     * Draft plan that the screen edits. Compose readers see a change only when the whole value is
     * reassigned, as every update method below does.
     */
    var dataRegistNordaLixInfo by mutableStateOf(RegistNordaLixInfo())
    var activeCnt: Int = 0
    var isAllModify: Boolean = true
    var isUserAction: Boolean = false
    val vEventOnError: MutableLiveData<Any> = MutableLiveData()
    /**
     * Each request sets this true before starting. Every exit path of the coroutine-based requests
     * sets it false again on the main thread.
     */
    var isProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Only its seq is read here, by requestNordaLixRegist when isUpdate is true.
     */
    var modifyNordaLixInfo: NordaLixInfo? = null
    var randomPlanName: String = ""
    var resultNordaLixSeq: Long = 0

    /**
     * Written only by requestGetAutoMatchAlarm, from the alarm entry whose code is 4.
     */
    var isAutoMatchingAlarmOn = MutableLiveData(false)

    // 라운드 플랜 알람 알림창 처리용
    var isShowAlertAlarmSf = mutableStateOf(false)

    // 라운드 플랜 뒤로가기 처리용
    var isShowAlertBackSf = mutableStateOf(false)

    var initAreaLD = NonNullMutableLiveData(false)
    var initGolfLD = NonNullMutableLiveData(false)



    override fun onClick(v: View) {
        super.onClick(v)
    }


    /**
     * Each update assigns a new copy to dataRegistNordaLixInfo instead of mutating it, so the
     * write goes through the state delegate's setter and observers see the change.
     */
    fun updateNordaLixThumbnailUrl(thumbnailImgUrl: String) {
        dataRegistNordaLixInfo = dataRegistNordaLixInfo.copy(thumbnailImgUrl = thumbnailImgUrl)
    }

    fun updateNordaLixName(planName: String) {
        dataRegistNordaLixInfo = dataRegistNordaLixInfo.copy(planName = planName)
    }


    fun updateNordaLixDates(calendarDays: SnapshotStateList<CalendarDay>) {
        // The new list replaces the old bookDateList entirely and keeps the order of the
        // selection. An empty selection gives an empty list.
        val selectDates: ArrayList<String> = ArrayList()

        for (info in calendarDays) {
            // Pattern yyyyMMdd gives eight zero-padded digits, using the default time zone. For
            // example, month 3, day 5 give "03" and "05" after the four-digit year.
            val formatDateStr = SimpleDateFormat("yyyyMMdd").format(info.date)
            selectDates.add(formatDateStr)
        }

        dataRegistNordaLixInfo = dataRegistNordaLixInfo.copy(bookDateList = selectDates)
    }


    /**
     * Each area adds two entries, its firstSeq then its own seq. For example, areas (1,10) and
     * (1,12) give [1, 10, 1, 12]. Choosing areas empties golfInfoList, so a plan never keeps
     * both areas and courses.
     */
    fun updateNordaLixAreas(selectArea2List: SnapshotStateList<AreaInfo>) {
        val areas: ArrayList<Int> = ArrayList()

        for (info in selectArea2List) {
            areas.add(info.firstSeq)
            areas.add(info.seq)
        }
        // An empty selection still clears golfInfoList, so both lists end up empty.
        dataRegistNordaLixInfo = dataRegistNordaLixInfo.copy(areaList = areas, golfInfoList = ArrayList())

    }

    /**
     * Mirror of updateNordaLixAreas: choosing courses empties areaList.
     */
    fun updateNordaLixGolfInfo(selectGolfInfoList: SnapshotStateList<GolfInfo>) {
        val golfInfos: ArrayList<Int> = ArrayList()

        for (info in selectGolfInfoList) {
            golfInfos.add(info.seq)
        }
        // As with areas, an empty selection leaves both areaList and golfInfoList empty.
        dataRegistNordaLixInfo = dataRegistNordaLixInfo.copy(areaList = ArrayList(), golfInfoList = golfInfos)
    }



    /**
     * TextFilter apis 사용
     * @param text
     * @param consumer
     */
    fun requestCheckTextFilter(text: String, consumer: Consumer<Response>) {
        // LiveData.value may only be set on the main thread, so this and the other request methods
        // must be called from it.
        this.isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Empty text never reaches the server. The consumer gets a success Response with
                // an empty string, so callers can treat "no text" as passing the filter.
                if (text.length <= 0) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        consumer.accept(Response.success(""))
                    }
                    return@launch
                }

                // Runs on the IO dispatcher. Anything the service throws lands in the catch block
                // below.
                val res: Response =
                    nordaLixApiHelper.requestCheckTextFilter(text)

                if (!res.isError) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        consumer.accept(res)
                    }
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    // The callback reruns the check with the same text and consumer, but only when
                    // the error is a server error. A rerun therefore reports to the original
                    // caller and turns the progress flag on again.
                    ErrorCodes.takeAction(act, res.error) {
                        if (ErrorCodes.isServerError(res.error)) {
                            requestCheckTextFilter(text, consumer)
                        }
                    }
                    isProgress.value = false
                }
            } catch (e: java.lang.Exception) {
                // A thrown exception has no server error object, so takeAction gets an empty
                // JsonObject. Unlike the error-response path, its callback always reruns the
                // request.
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                    ErrorCodes.takeAction(act, JsonObject()) {
                        requestCheckTextFilter(text, consumer)
                    }
                }
            }
        }
    }


    /**
     * Reads the stored alarm settings through requestGetPush and copies one of them into
     * isAutoMatchingAlarmOn.
     */
    fun requestGetAutoMatchAlarm() {
        isProgress.value = true
        val objConsumer = object : Consumer<JsonObject> {
            override fun accept(model: JsonObject) {
                val json = model as JsonObject
                // Push Code 조회
                if (json.has("infoAlarms")) {
                    // Gson turns the infoAlarms array into InfoAlarm objects. If the key is
                    // missing, the flag keeps its previous value.
                    val infoAlarmList = Gson().fromJson<ArrayList<InfoAlarm>>(
                        json.getAsJsonArray("infoAlarms"),
                        object : TypeToken<List<InfoAlarm?>?>() {}.type
                    )
                    for (item in infoAlarmList) {
                        // Only entries with code 4 matter. If several match, the last one decides.
                        // A value of "Y" sets true, and any other value sets false.
                        if (item.code == 4) {
                            isAutoMatchingAlarmOn.setValue("Y" == item.value)
                        }
                    }
                }
                // The progress flag is cleared only here, so it stays on until requestGetPush
                // invokes this consumer.
                isProgress.value = false
            }
        }
        requestGetPush(objConsumer)
    }


    /**
     * 라운드플랜 등록/수정 조회
     * @param consumer
     */
    fun requestMatchUserplanRegistPayinfo(consumer: Consumer<Response>) {
        // Same success, error and retry flow as requestCheckTextFilter, with no arguments to
        // resend.
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val res: Response =
                    nordaLixApiHelper.requestMatchUserplanRegistPayinfo()

                if (!res.isError) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        consumer.accept(res)
                    }
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    ErrorCodes.takeAction(act, res.error) {
                        if (ErrorCodes.isServerError(res.error)) {
                            // The rerun reuses the same consumer, so the retried response reaches
                            // the original caller.
                            requestMatchUserplanRegistPayinfo(consumer)
                        }
                    }
                    isProgress.value = false
                }
            } catch (e: java.lang.Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                    ErrorCodes.takeAction(act, JsonObject()) {
                        requestMatchUserplanRegistPayinfo(consumer)
                    }
                }
            }
        }
    }

    /**
     * The lists and fields sent are the arguments given here, not the ones in
     * dataRegistNordaLixInfo. The caller must pass the draft's values if they should be saved.
     */
    fun requestNordaLixRegist(
        isUpdate: Boolean, updatePlanCnt: Int?, areaList: ArrayList<Int>, planName: String?,
        updateThumbnail: String?, bookTimeList: ArrayList<String>, bookDateList: ArrayList<String>, golfInfoList: ArrayList<Int>, putActList: String?,
        consumer: Consumer<Response>
    ) {
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // For an update, the plan seq comes from modifyNordaLixInfo. If it was never set,
                // null is sent as the seq. Registration sends no seq at all.
                val res =
                    if (isUpdate) {
                        nordaLixApiHelper.requestUserPlanModify(
                            this@NordaLixRegistViewModel.modifyNordaLixInfo?.seq,
                            updatePlanCnt,
                            areaList,
                            planName,
                            updateThumbnail,
                            bookTimeList,
                            bookDateList,
                            golfInfoList,
                            putActList
                        )
                    } else {
                        nordaLixApiHelper.requestUserPlanRegist(
                            updatePlanCnt,
                            areaList,
                            planName,
                            updateThumbnail,
                            bookTimeList,
                            bookDateList,
                            golfInfoList,
                            putActList)
                    }

                // On success the Response is handed back unchanged. This method does not update
                // modifyNordaLixInfo or the draft.
                if (!res.isError) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        consumer.accept(res)
                    }
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    ErrorCodes.takeAction(
                        act,
                        res.error
                    ) {
                        if (ErrorCodes.isServerError(res.error)) {
                            // The rerun sends identical arguments, including isUpdate. A failed
                            // modify is therefore retried as a modify, using the seq
                            // modifyNordaLixInfo holds at the time of the retry.
                            requestNordaLixRegist(
                                isUpdate, updatePlanCnt, areaList, planName,
                                updateThumbnail, bookTimeList, bookDateList, golfInfoList, putActList,
                                consumer)
                        }
                    }
                    isProgress.value = false
                }
            } catch (e: java.lang.Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                    // After an exception, a rerun is offered whatever caused it. This differs from
                    // the error-response path, which reruns only for server errors.
                    ErrorCodes.takeAction(act, JsonObject()) { requestNordaLixRegist(
                        isUpdate, updatePlanCnt, areaList, planName,
                        updateThumbnail, bookTimeList, bookDateList, golfInfoList, putActList,
                        consumer)
                    }
                }
            }
        }
    }


    /**
     * 라운드플랜 알람 여부 변경
     * @param userplanSeq
     * @param alarmYn
     * @param consumer
     */
    fun requestUserPlanAlarmUpdate(userplanSeq: Long, alarmYn: String, consumer: Consumer<Response>) {
        // The method sends alarmYn to the service exactly as given. It follows the same progress
        // and retry flow as the other requests.
        isProgress.value = true
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val res: Response = nordaLixApiHelper.requestUserPlanAlarmUpdate(userplanSeq, alarmYn)

                if (!res.isError) {
                    withContext(Dispatchers.Main) {
                        isProgress.value = false
                        consumer.accept(res)
                    }
                    return@launch
                }

                withContext(Dispatchers.Main) {
                    ErrorCodes.takeAction(
                        act,
                        res.error
                    ) {
                        if (ErrorCodes.isServerError(res.error)) {
                            // The rerun resends the same plan seq and alarmYn string to the same
                            // consumer.
                            requestUserPlanAlarmUpdate(userplanSeq, alarmYn, consumer)
                        }
                    }
                    isProgress.value = false
                }
            } catch (e: java.lang.Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                    // Exceptions get an unconditional rerun, matching the other request methods.
                    ErrorCodes.takeAction(act, JsonObject()) { requestUserPlanAlarmUpdate(userplanSeq, alarmYn, consumer) }
                }
            }
        }
    }

}
