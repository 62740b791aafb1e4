/*
 * Declares local event storage: saving, reading one batch, counting all or stale events, deleting
 * given or stale ones, and reporting the batch size.
 */
package com.zenvitec.bi.internal.data.source.event

import com.zenvitec.bi.internal.data.source.event.local.EventEntity

internal interface EventsLocalDataSource {
    suspend fun saveEvents(events: List<EventEntity>)
    suspend fun getEvents(): List<EventEntity>
    suspend fun getEventsCount(): Int
    suspend fun getStaleEventsCount(): Int
    suspend fun deleteEvents(events: List<EventEntity>)
    suspend fun deleteStaleEvents()
    fun getEventQueryLimit(): Int
}
