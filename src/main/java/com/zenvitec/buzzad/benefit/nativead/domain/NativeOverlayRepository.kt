package com.zenvitec.buzzad.benefit.nativead.domain

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent

/** The native overlay's state kept across starts: the content cursor, the last close and click. */
internal interface NativeOverlayRepository {
    fun saveLastPriorityContentCursor(cursor: String)

    fun loadLastPriorityContentCursor(): String?

    fun saveLastClosedTimestamp(timestamp: Long)

    fun loadLastClosedTimestamp(): Long

    fun saveLastClickEvent(clickEvent: PriorityContentClickEvent)

    fun loadLastClickEvent(): PriorityContentClickEvent?
}
