package com.dramedex.tf1.telrerex.view.bookingmanager.viewmodel

import com.dramedex.tf1.telrerex.data.model.elritro.Course
import kotlinx.coroutines.CoroutineScope

/**
 * `requestCourseList` 성공 처리 — 프로그레스 종료 후 `registBookTimeInfo` 의 courseList 만 교체.
 */
internal class CourseListUpdater(
    private val model: BMMidazoRegistViewModel,
    private val courses: ArrayList<Course?>,
    private val selectedDates: MutableList<String?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.isProgress.value = false
        // copy keeps every other field; courseList gets the loaded courses.
        model.registBookTimeInfo = model.registBookTimeInfo.copy(
            courseList = courses.filterNotNull()
        )
    }
}
