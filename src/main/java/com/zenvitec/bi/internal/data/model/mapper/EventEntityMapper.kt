package com.zenvitec.bi.internal.data.model.mapper

import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.source.event.local.EventEntity
import org.json.JSONObject

/** Event to its stored form; null for an event without a name. */
internal class EventEntityMapper {
    fun transform(event: Event): EventEntity? {
        if (event.name.isEmpty()) return null
        return EventEntity(
            type = event.type,
            name = event.name,
            attributes = JSONObject(event.attributes).toString(),
            createdAt = event.createdAt,
        )
    }
}
