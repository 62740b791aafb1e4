package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeCourseInfo
import io.reactivex.functions.Consumer
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope

/**
 * `requestBMBooktimeCheckAndRegister` 요청 예외 처리 — 프로그레스 종료 후 빈 JsonObject 로
 * `ErrorCodes.takeAction` 을 호출하고, 콜백에서 `requestBMBooktimeCheckAndRegister` 를 다시 호출.
 */
internal class CheckAndRegisterFailureHandler(
    private val model: BMMidazoRegistViewModel,
    private val memberId: Long,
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
    suspend operator fun invoke(scope: CoroutineScope) {
        // Unlike the response handlers, progress is cleared first, before any error handling runs.
        model.isProgress.value = false
        // A thrown request has no error payload, so an empty JsonObject is passed in its place.
        ErrorCodes.takeAction(model.act, JsonObject()) {
            // The callback reissues the whole check with the same arguments and consumer, with no
            // server-error check, so the booking is registered only after a new availability check.
            model.requestBMBooktimeCheckAndRegister(
                memberId,
                courseIndex,
                date,
                time,
                memberNo,
                name,
                phone,
                email,
                payType,
                memo,
                players,
                holeCount,
                courseName,
                courseCode,
                consumer
            )
        }
    }
}
