/*
 * Holds the state of the tee-time register/edit form and runs its server calls. The form lives in
 * registBookTimeInfo, a Compose state that each update method replaces with a modified copy;
 * per-field error texts and the progress flag are LiveData. Every request goes through
 * launchRequest, which shows progress, runs the call on IO and hands a successful Response to a
 * callback on Main. Registering and editing each take two calls: a check request whose answer
 * onMidazoCheck reads, then the actual post only when the check allows it. The edit check reads
 * the golf club and date from registBookTimeInfo, so the form must hold the edited tee time's
 * values before it runs.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import app.popup.PopupHelper
import bm.BmApiHelper
import com.dramedex.tf1.telrerex.base.CommonViewModel
import com.dramedex.tf1.telrerex.data.model.NonNullMutableLiveData
import com.dramedex.tf1.telrerex.data.model.bookingmanager.ModifyBookTimeInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.NordaLixSearchItem
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeCourseInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeInfo
import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistOptionInfo
import com.dramedex.tf1.telrerex.data.model.elritro.Course
import com.dramedex.tf1.telrerex.data.model.payment.PopupData
import com.dramedex.tf1.telrerex.helper.UserInfoManager
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.telrerex.base.Response
import com.telrerex.view.bookingmanager.BMMidazoRegistActivity
import io.reactivex.functions.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives the booking-manager tee-time register/edit form (BMMidazoRegistActivity). Requests follow
 * the pattern of the other booking-manager models: progress on, call on IO, then on Main either the
 * result or ErrorCodes.takeAction, whose callback retries server errors.
 */
class BMMidazoRegistViewModel(
    val act: BMMidazoRegistActivity,
    val bmApiHelper: BmApiHelper
) : CommonViewModel(act) {

    /**
     * Set true when a request starts; launchRequest sets it false again on every path: success,
     * error response and thrown exception.
     */
    var isProgress: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The form; replaced by a copy on each update so the composable redraws. */
    var registBookTimeInfo by mutableStateOf(RegistBookTimeInfo())

    /** Set when an existing tee time is being edited; null for a new registration. */
    var modifyBookTimeInfo: ModifyBookTimeInfo? = null

    /**
     * Starts as a default RegistOptionInfo and is replaced only by requestBMBooktimeRegisterReady
     * when the response carries data.
     */
    var registOptionLiveData: NonNullMutableLiveData<RegistOptionInfo> = NonNullMutableLiveData(RegistOptionInfo())

    /**
     * Error message per form field, where an empty string means no error; of these, only the golf
     * name and date errors are cleared here, by their update methods.
     */
    var isGolfInfoNameError: MutableLiveData<String> = MutableLiveData("")
    var isDateError: MutableLiveData<String> = MutableLiveData("")
    var isTimeError: MutableLiveData<String> = MutableLiveData("")
    var isGreenFeeError: MutableLiveData<String> = MutableLiveData("")
    var isHoleError: MutableLiveData<String> = MutableLiveData("")

    var nordaLixSearchItem: NordaLixSearchItem? = null
    var nordaLixSearchDate: String? = null
    var nordaLixCnt: Int = 0

    /**
     * Read again at each call from the current user info and widened to Long; it is the default
     * managerId of every request below.
     */
    private fun managerId(): Long = UserInfoManager.getInstance().userInfo.managerID.toLong()

    fun updateGolfInfo(golfInfoSeq: Int, golfInfoName: String?) {
        // A new course resets the chosen course rows, then the course list of that golf club loads.
        registBookTimeInfo = registBookTimeInfo.copy(golfInfoSeq = golfInfoSeq, golfInfoName = golfInfoName,
            bookTimeCourseList = arrayListOf(), courseList = listOf())
        isGolfInfoNameError.value = ""
        // keepSelection false makes the course list response clear bookTimeCourseList again, so a
        // course row chosen before the list arrives is dropped.
        requestCourseList(golfInfoSeq, false)
    }

    /** Sets the hole, payment and join options together, as loaded for a tee time being edited. */
    fun updateEtcInfo(holeCD: String, holeCnt: Int, paymentOption: String, paymentOption2: String, joinOption: String) {
        registBookTimeInfo = registBookTimeInfo.copy(holeCD = holeCD, holeCnt = holeCnt, paymentOption = paymentOption,
            paymentOption2 = paymentOption2, joinOption = joinOption)
    }

    fun updateGolfInfoNameExposure(exposure: Boolean) {
        // The boolean is stored as the "Y"/"N" flag later sent as golfNameExposureYN.
        registBookTimeInfo = registBookTimeInfo.copy(golfNameExposureYN = if (exposure) "Y" else "N")
    }

    fun updateDate(bookDate: String) {
        registBookTimeInfo = registBookTimeInfo.copy(bookDate = bookDate)
        isDateError.value = ""
    }

    fun updateGolfCourse(index: Int, golfCourseViewSeq: Int, golfCourseViewName: String) {
        // Works on a copy so the list held by the current state object is not changed in place,
        // and the new state gets its own list.
        val list = ArrayList(registBookTimeInfo.bookTimeCourseList)
        // Pads with empty rows so any index can be set; e.g. an empty list and index 2 give three
        // rows, rows 0 and 1 empty and row 2 holding the chosen course.
        while (list.size <= index) list.add(RegistBookTimeCourseInfo())
        list[index] = list[index].copy(golfCourseViewSeq = golfCourseViewSeq, golfCourseViewName = golfCourseViewName)
        registBookTimeInfo = registBookTimeInfo.copy(bookTimeCourseList = list)
    }

    /**
     * Runs a request with progress shown; a failed response goes to ErrorCodes.takeAction and a
     * server error is retried through [retry]; a thrown request always offers the retry.
     */
    private fun launchRequest(call: suspend () -> Response, retry: () -> Unit, onSuccess: (Response) -> Unit) {
        // Written on the caller's thread, which must be the main thread because
        // MutableLiveData.value may only be set there.
        isProgress.value = true
        // A new scope on the IO dispatcher runs the suspend call off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = call()
                // Handling moves back to Main because LiveData values, Compose state and popups
                // are touched there.
                withContext(Dispatchers.Main) {
                    if (!response.isError) {
                        isProgress.value = false
                        onSuccess(response)
                    } else {
                        // The callback retries only when isServerError holds for the response's
                        // error; for other errors it does nothing more.
                        ErrorCodes.takeAction(act, response.error) {
                            if (ErrorCodes.isServerError(response.error)) retry()
                        }
                        // Progress goes off as soon as takeAction returns, not after the user
                        // answers whatever it shows.
                        isProgress.value = false
                    }
                }
            } catch (e: Exception) {
                // A thrown request reports an empty JsonObject as its error, and its callback
                // retries unconditionally.
                CoroutineScope(Dispatchers.Main).launch {
                    isProgress.value = false
                    ErrorCodes.takeAction(act, JsonObject()) { retry() }
                }
            }
        }
    }

    fun requestBMBooktimeRegisterReady(managerId: Long = managerId()) {
        launchRequest({ bmApiHelper.repository.postBMBooktimeRegisterReady(managerId) },
            { requestBMBooktimeRegisterReady(managerId) }) { response ->
            response.data?.let {
                // The data is serialized to JSON and parsed back as RegistOptionInfo, so whatever
                // object type it arrives as becomes the model; null data leaves the options
                // unchanged.
                registOptionLiveData.value = Gson().fromJson(Gson().toJson(it), RegistOptionInfo::class.java)
            }
        }
    }

    /**
     * The response goes to consumer unchanged; a retry reuses the same managerId, mbtSeq and
     * consumer.
     */
    fun requestBMMidazoInfo(managerId: Long = managerId(), mbtSeq: Long?, consumer: Consumer<Response>) {
        launchRequest({ bmApiHelper.repository.postBMMidazoInfo(managerId, mbtSeq) },
            { requestBMMidazoInfo(managerId, mbtSeq, consumer) }) { consumer.accept(it) }
    }

    /**
     * Loads the courses of the golf club into registBookTimeInfo.courseList. keepSelection keeps the
     * chosen course rows (editing); otherwise they are cleared.
     */
    fun requestCourseList(golfInfoSeq: Int?, keepSelection: Boolean) {
        launchRequest({ bmApiHelper.repository.postBMMidaZoGolfCourseList(golfInfoSeq) },
            { requestCourseList(golfInfoSeq, keepSelection) }) { response ->
            val json = Gson().toJsonTree(response.data)
            // The data may be the array itself or an object holding it; for an object, the first
            // member whose value is an array is taken, e.g. {"total": 2, "courses": [a, b]} yields
            // [a, b].
            val array = if (json.isJsonObject) json.asJsonObject.entrySet().firstOrNull { it.value.isJsonArray }?.value else json
            // Null data, or an object with no array member, yields an empty course list.
            val courses: List<Course> = if (array != null && array.isJsonArray)
                Gson().fromJson(array, object : TypeToken<ArrayList<Course>>() {}.type) else listOf()
            // With keepSelection the chosen rows stay as they were; otherwise they are cleared
            // along with the new list.
            registBookTimeInfo = if (keepSelection) registBookTimeInfo.copy(courseList = courses)
            else registBookTimeInfo.copy(courseList = courses, bookTimeCourseList = arrayListOf())
        }
    }

    /** An empty text needs no filtering and passes at once. */
    fun requestCheckTextFilter(text: String, callback: Consumer<Response>) {
        // Answered at once on the caller's thread with Response.success(""), with no request and
        // no progress shown.
        if (text.isEmpty()) {
            callback.accept(Response.success(""))
            return
        }
        launchRequest({ bmApiHelper.requestCheckTextFilter(text) },
            { requestCheckTextFilter(text, callback) }) { callback.accept(it) }
    }

    /** regAvailYN=Y goes on to [next]; otherwise the server's popupList is shown. */
    private fun onMidazoCheck(response: Response, next: () -> Unit) {
        // Non-object data is treated as an empty object, which matches neither branch below.
        val obj = Gson().toJsonTree(response.data)
        val result = if (obj.isJsonObject) obj.asJsonObject else JsonObject()
        // Only the string "Y" lets the flow continue; when neither regAvailYN is "Y" nor popupList
        // is present, nothing is shown and next is never called.
        if (result.has("regAvailYN") && result["regAvailYN"].asString == "Y") {
            next()
        } else if (result.has("popupList")) {
            // The server's popupList is parsed into PopupData entries and shown as a list of
            // popups.
            val list = Gson().fromJson<ArrayList<PopupData>>(result["popupList"], object : TypeToken<ArrayList<PopupData>>() {}.type)
            PopupHelper.showPopupList(act, list)
        }
    }

    /**
     * Runs the availability check first and, only when it allows, the register request with the
     * same arguments; a retry of the check starts this whole sequence again.
     */
    fun requestBMBooktimeCheckAndRegister(
        managerId: Long = managerId(),
        golfInfoSeq: Int,
        bookDate: String?,
        greenFeeDC: Long,
        joinOption: String,
        holeCD: String?,
        paymentOption: String,
        paymentOption2: String,
        golfNameExposureYN: String,
        paymentMethod: String,
        bookTimeCourseList: ArrayList<RegistBookTimeCourseInfo>,
        holeCnt: Int,
        bookType: String,
        etcInfo: String,
        consumer: Consumer<Response>
    ) {
        launchRequest({
            // Mode "R" with a null mbtSeq marks the check as one for a new registration.
            bmApiHelper.requestBMBooktimeRegisterMidazoCheck(managerId, null, "R", golfInfoSeq, bookDate, bookTimeCourseList, greenFeeDC)
        }, {
            requestBMBooktimeCheckAndRegister(managerId, golfInfoSeq, bookDate, greenFeeDC, joinOption, holeCD, paymentOption,
                paymentOption2, golfNameExposureYN, paymentMethod, bookTimeCourseList, holeCnt, bookType, etcInfo, consumer)
        }) { response ->
            onMidazoCheck(response) {
                // A null bookDate is sent as an empty string, because requestBMBooktimeRegister
                // takes a non-null date.
                requestBMBooktimeRegister(managerId, golfInfoSeq, bookDate.orEmpty(), greenFeeDC, joinOption, holeCD, paymentOption,
                    paymentOption2, golfNameExposureYN, paymentMethod, bookTimeCourseList, holeCnt, bookType, etcInfo, consumer)
            }
        }
    }

    /**
     * Posts the registration without a check; consumer hears only a successful response, since
     * errors go to ErrorCodes.takeAction.
     */
    fun requestBMBooktimeRegister(
        managerId: Long = managerId(),
        golfInfoSeq: Int,
        bookDate: String,
        greenFeeDC: Long,
        joinOption: String,
        holeCD: String?,
        paymentOption: String,
        paymentOption2: String,
        golfNameExposureYN: String,
        paymentMethod: String,
        bookTimeCourseList: ArrayList<RegistBookTimeCourseInfo>,
        holeCnt: Int,
        bookType: String,
        etcInfo: String,
        consumer: Consumer<Response>
    ) {
        launchRequest({
            bmApiHelper.repository.postBMBooktimeRegister(managerId, bookType, golfNameExposureYN, golfInfoSeq, bookDate,
                bookTimeCourseList, greenFeeDC, paymentMethod, holeCnt, holeCD, paymentOption, paymentOption2, joinOption, etcInfo)
        }, {
            requestBMBooktimeRegister(managerId, golfInfoSeq, bookDate, greenFeeDC, joinOption, holeCD, paymentOption,
                paymentOption2, golfNameExposureYN, paymentMethod, bookTimeCourseList, holeCnt, bookType, etcInfo, consumer)
        }) { consumer.accept(it) }
    }

    /**
     * Same check-then-post sequence as registration, with mode "M" and the tee time's mbtSeq.
     */
    fun requestBMBooktimeCheckAndEdit(
        managerId: Long = managerId(),
        mbtSeq: Long?,
        greenFeeDC: Long,
        golfNameExposureYN: String,
        paymentMethod: String,
        joinOption: String,
        bookTimeCourseList: ArrayList<RegistBookTimeCourseInfo>,
        etcInfo: String,
        consumer: Consumer<Response>
    ) {
        launchRequest({
            // The golf club and date come from the form state rather than from parameters, so
            // registBookTimeInfo must already hold the edited tee time's values.
            bmApiHelper.requestBMBooktimeRegisterMidazoCheck(managerId, mbtSeq, "M", registBookTimeInfo.golfInfoSeq,
                registBookTimeInfo.bookDate, bookTimeCourseList, greenFeeDC)
        }, {
            requestBMBooktimeCheckAndEdit(managerId, mbtSeq, greenFeeDC, golfNameExposureYN, paymentMethod, joinOption,
                bookTimeCourseList, etcInfo, consumer)
        }) { response ->
            onMidazoCheck(response) {
                requestBMBooktimeEdit(managerId, mbtSeq, greenFeeDC, golfNameExposureYN, paymentMethod, joinOption,
                    bookTimeCourseList, etcInfo, consumer)
            }
        }
    }

    fun requestBMBooktimeEdit(
        managerId: Long = managerId(),
        mbtSeq: Long?,
        greenFeeDC: Long,
        golfNameExposureYN: String,
        paymentMethod: String,
        joinOption: String,
        bookTimeCourseList: ArrayList<RegistBookTimeCourseInfo>,
        etcInfo: String,
        consumer: Consumer<Response>
    ) {
        launchRequest({
            // The edit post sends neither the golf club nor the date; only the fields passed in
            // here change.
            bmApiHelper.repository.postBMBooktimeEdit(managerId, mbtSeq, golfNameExposureYN, bookTimeCourseList, greenFeeDC,
                paymentMethod, joinOption, etcInfo)
        }, {
            requestBMBooktimeEdit(managerId, mbtSeq, greenFeeDC, golfNameExposureYN, paymentMethod, joinOption,
                bookTimeCourseList, etcInfo, consumer)
        }) { consumer.accept(it) }
    }
}
