package com.dramedex.tf1.telrerex.view.search_v2.composeui.result

import com.dramedex.tf1.telrerex.data.model.Midazo

/**
 * 티타임 콘텐츠 타입 생성
 */
fun midazoContentType(list: List<Midazo>): (Int) -> Any? {
    // Returns null for every index, so all rows share one content type.
    return { index ->
        val item = list[index]
        null // contentType은 현재 사용하지 않음
    }
}
