package com.dramedex.tf1.telrerex.view.openteesubscription.composeui

class ListIndexGetter(private val courses: List<*>) : Function1<Int, Any?> {

    // 모든 항목의 contentType은 null (목록 조회로 인덱스 범위만 확인)
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws IndexOutOfBoundsException instead of returning null.
        courses[index]
        return null
    }
}
