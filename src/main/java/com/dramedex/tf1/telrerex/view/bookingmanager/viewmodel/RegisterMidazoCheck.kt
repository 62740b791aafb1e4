/*
 * Performs the availability check for a booking as one suspend call to bmApiHelper and returns its
 * Response unchanged. No fields are changed, and the scope argument is unused.
 */
package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.dramedex.tf1.telrerex.data.model.bookingmanager.RegistBookTimeCourseInfo
import com.telrerex.base.Response
import kotlinx.coroutines.CoroutineScope

/**
 * `requestBMBooktimeCheckAndRegister` 의 등록 가능 여부 체크 — `bmApiHelper.requestBMBooktimeRegisterMidazoCheck`
 * 에 "R" 로 위임.
 */
internal class RegisterMidazoCheck(
    private val model: BMMidazoRegistViewModel,
    private val memberId: Long,
    private val courseIndex: Int,
    private val date: String,
    private val players: ArrayList<RegistBookTimeCourseInfo>,
    private val time: Long
) {
    suspend operator fun invoke(scope: CoroutineScope): Response {
        // Only the second and third arguments are fixed here, to 0L and "R".
        return model.bmApiHelper.requestBMBooktimeRegisterMidazoCheck(
            memberId,
            0L,
            "R",
            courseIndex,
            date,
            players,
            time
        )
    }
}
