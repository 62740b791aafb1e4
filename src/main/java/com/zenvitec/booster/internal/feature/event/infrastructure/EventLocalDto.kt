package com.zenvitec.booster.internal.feature.event.infrastructure

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenvitec.booster.internal.feature.event.domain.Event
import org.json.JSONObject

/**
 * An event as the events table keeps it; its values are one JSON object. fetchedAt is when it was
 * last taken out to be sent (0 never), so the least recently tried event goes first.
 */
@Entity(tableName = "events")
data class EventLocalDto(
    @PrimaryKey @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "user_id") val userId: String?,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "values") val values: String,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    @ColumnInfo(name = "fetched_at") val fetchedAt: Long = 0,
) {
    fun toModel(): Event {
        val json = JSONObject(values)
        val eventValues = json.keys().asSequence().associateWith { json.getString(it) }
        return Event(userId, name, eventValues, id, createdAt)
    }
}

internal fun Event.toLocalDto(): EventLocalDto =
    EventLocalDto(id, userId, eventName, JSONObject(eventValues).toString(), createdAt)

/** The body the event API takes for one event. */
internal fun Event.toBody(): Map<String, Any?> =
    mapOf(
        "id" to id,
        "user_id" to userId,
        "event_name" to eventName,
        "event_values" to eventValues,
        "created_at" to createdAt,
    )

internal fun List<Event>.toBody(): List<Map<String, Any?>> = map { it.toBody() }
