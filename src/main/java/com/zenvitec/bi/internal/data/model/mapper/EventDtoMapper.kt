package com.zenvitec.bi.internal.data.model.mapper

import com.zenvitec.bi.internal.data.source.event.local.EventEntity
import com.zenvitec.bi.internal.data.source.event.remote.EventDto
import org.json.JSONException
import org.json.JSONObject

/** A stored event to its upload form; null when its stored attributes can't be read. */
internal class EventDtoMapper {
    fun transform(entity: EventEntity): EventDto? {
        val attributes = try {
            val json = JSONObject(entity.attributes)
            json.keys().asSequence().associateWith { json.get(it) }
        } catch (e: JSONException) {
            return null
        }
        return EventDto(entity.type, entity.name, attributes, entity.createdAt)
    }
}
