package com.zenvitec.buzzad.benefit.core.ad.domain.model

/** Where a priority content is asked for; sent as its payload. */
enum class PriorityContentEntryType(val payload: String) {
    NATIVE_OVERLAY("native_overlay"),
}
