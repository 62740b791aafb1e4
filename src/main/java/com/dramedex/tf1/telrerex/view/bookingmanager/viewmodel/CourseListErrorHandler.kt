package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import kotlinx.coroutines.CoroutineScope

/**
 * `requestCourseList` 실패 경로 — 로딩 프로그레스 종료 후 `ErrorCodes.takeAction` 에 맡기고,
 * 서버 에러면 같은 인자로 다시 요청.
 */
internal class CourseListErrorHandler(
    private val model: BMMidazoRegistViewModel,
    private val response: Response,
    private val regionId: Int,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Progress is cleared before takeAction, so it is already off when any dialog appears.
        model.isProgress.value = false
        ErrorCodes.takeAction(model.act, response.error) {
            if (ErrorCodes.isServerError(response.error)) {
                // Only server errors retry, reusing the same regionId and forceRefresh.
                model.requestCourseList(regionId, forceRefresh)
            }
        }
    }
}
