package com.zenvitec.buzzad.benefit.core.ad.domain.model

/** What the user did with the last priority content; sent as its payload with the next request. */
enum class PriorityContentClickEvent(val payload: String) {
    NATIVE_OVERLAY_CLICK("native_overlay_click"),
    ;

    companion object {
        fun fromPayload(payload: String?): PriorityContentClickEvent? = values().firstOrNull { it.payload == payload }
    }
}
