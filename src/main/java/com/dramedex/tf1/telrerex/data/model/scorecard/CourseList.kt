package com.dramedex.tf1.telrerex.data.model.scorecard

// 코스 리스트 정보 모델
data class CourseList(
    var courseName: String = "",
    var seq: Int = 0,
    var selected: Boolean = false
)
