package com.dramedex.tf1.telrerex.data.model.search_v2

data class Recom(
    val title: String? = null,
    val type: String? = null,
    val url: String? = null
) {
    /** Kiểm tra type có phải event hay không */
    val isEventType get() = type?.equals("event", ignoreCase = true)

    /** Kiểm tra type có phải cashback hay không */
    val isCashbackType get() = type?.equals("cashback", ignoreCase = true)
}
