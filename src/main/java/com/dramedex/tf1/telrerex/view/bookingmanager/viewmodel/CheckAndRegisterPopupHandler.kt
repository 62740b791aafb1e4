/*
 * Reads the check response in resultRef and picks what follows. If the check says booking is
 * allowed, a confirmation alert appears, and its confirm button submits the booking through
 * requestBMBooktimeRegister and hands that reply to the caller's consumer. Otherwise any popupList
 * in the data is parsed and shown, and if there is none nothing appears. Each branch ends by
 * clearing the progress flag, once the alert or popups are on screen.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeCourseInfo
import io.reactivex.functions.Consumer
import app.popup.PopupHelper
import app.resources.StringResources
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.telrerex.base.Response
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * `requestBMBooktimeCheckAndRegister` 응답 처리 — `regAvailYN=Y` 면 예약 확인 alert 를 띄우고 확인 시
 * `requestBMBooktimeRegister` 호출, `popupList` 가 있으면 `PopupHelper.showPopupList` 표시, 그 외 무시.
 * 마지막에 프로그레스 종료.
 */
internal class CheckAndRegisterPopupHandler(
    private val resultRef: Ref.ObjectRef<Response>,
    private val model: BMMidazoRegistViewModel,
    private val courseIndex: Int,
    private val date: String,
    private val time: Long,
    private val memberNo: String,
    private val name: String,
    private val phone: String,
    private val email: String,
    private val payType: String,
    private val memo: String,
    private val players: ArrayList<RegistBookTimeCourseInfo>,
    private val holeCount: Int,
    private val courseName: String,
    private val courseCode: String,
    private val consumer: Consumer<Response>
) {
    /**
     * The scope parameter is not used; the work runs in whatever coroutine calls this.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The response data must be a JsonObject; any other type throws here, before the progress
        // flag is cleared.
        val resultJson = resultRef.element.data as JsonObject
        // Only the exact string "Y" counts as available, so "N", "y" or a missing key all fall
        // through to the popupList check.
        val isAvailable = if (resultJson.has("regAvailYN")) {
            "Y" == resultJson["regAvailYN"].asString
        } else {
            false
        }

        if (isAvailable) {
            // The arguments are the title, an empty message, the confirm and modify labels, null,
            // and then the confirm and modify callbacks; the modify callback is empty, so that
            // button only closes the alert.
            model.act.showAlert2Btn(model.act.getString(StringResources.bm_midazo_regist_alert_title),
                "",
                model.act.getString(StringResources.popup_confirm),
                model.act.getString(StringResources.popup_modify),
                null,
                { // 예약확인
                    // 첫 번째 인자는 기본값 사용
                    model.requestBMBooktimeRegister(
                        golfInfoSeq = courseIndex,
                        bookDate = date,
                        greenFeeDC = time,
                        joinOption = memberNo,
                        holeCD = name,
                        paymentOption = phone,
                        paymentOption2 = email,
                        golfNameExposureYN = payType,
                        paymentMethod = memo,
                        bookTimeCourseList = players,
                        holeCnt = holeCount,
                        bookType = courseName,
                        etcInfo = courseCode) { response: Response -> consumer.accept(response) }
                },
                {})
        } else if (resultJson.has("popupList")) {
            // The TypeToken subclass keeps the generic element type, which Gson needs to build
            // PopupData items instead of untyped maps.
            val listType = object : TypeToken<ArrayList<com.dramedex.tf1.telrerex.data.model.payment.PopupData>>() {}.type
            val messages = Gson().fromJson<ArrayList<com.dramedex.tf1.telrerex.data.model.payment.PopupData>>(resultJson["popupList"], listType)
            PopupHelper.showPopupList(model.act, messages)
        }

        // This runs right after the alert is shown, so progress stops while the user is still
        // choosing, and the register call started from the confirm button is not covered by this
        // line.
        model.isProgress.value = false
    }
}
