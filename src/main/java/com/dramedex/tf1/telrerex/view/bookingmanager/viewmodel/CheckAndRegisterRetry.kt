/*
 * Handles a failed check response kept in a shared Ref.ObjectRef. ErrorCodes.takeAction gets the
 * response's error, and its callback repeats the full check with the same stored arguments and
 * consumer. The flag is cleared once takeAction returns, whether or not a retry was started.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeCourseInfo
import io.reactivex.functions.Consumer
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * `requestBMBooktimeCheckAndRegister` 실패 응답 처리 — `ErrorCodes.takeAction` 에 맡기고,
 * 서버 에러면 같은 인자로 다시 요청. 마지막에 프로그레스 종료.
 */
internal class CheckAndRegisterRetry(
    private val model: BMMidazoRegistViewModel,
    private val resultRef: Ref.ObjectRef<Response>,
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
        // Both this argument and the check inside the callback read resultRef.element when they
        // run, so a Response the caller stores in the ref later is the one the callback sees.
        ErrorCodes.takeAction(model.act, resultRef.element.error) {
            // Errors that are not server errors end after takeAction's own handling, with no new
            // request.
            if (ErrorCodes.isServerError(resultRef.element.error)) {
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
        // The scope parameter is unused.
        model.isProgress.value = false
    }
}
