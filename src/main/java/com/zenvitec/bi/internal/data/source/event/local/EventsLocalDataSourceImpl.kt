/*
 * Backs local event storage with EventDao, taking the batch size and the stale cutoff from
 * EventFilter.
 */
package com.zenvitec.bi.internal.data.source.event.local

import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.source.event.EventsLocalDataSource

internal class EventsLocalDataSourceImpl(
    private val eventDao: EventDao,
    private val eventFilter: EventFilter,
) : EventsLocalDataSource {
    override suspend fun saveEvents(events: List<EventEntity>) = eventDao.insert(events)

    override suspend fun getEvents(): List<EventEntity> = eventDao.getOldest(eventFilter.queryLimit)

    override suspend fun getEventsCount(): Int = eventDao.count()

    /**
     * The cutoff is recomputed from the current time on each call; with the default seven days it
     * is now minus 604,800,000 ms.
     */
    override suspend fun getStaleEventsCount(): Int = eventDao.countCreatedBefore(eventFilter.staleBefore())

    override suspend fun deleteEvents(events: List<EventEntity>) = eventDao.delete(events.map { it.id })

    /**
     * Each call removes at most queryLimit stale events, so a large backlog needs repeated calls.
     */
    override suspend fun deleteStaleEvents() = eventDao.deleteCreatedBefore(eventFilter.staleBefore(), eventFilter.queryLimit)

    override fun getEventQueryLimit(): Int = eventFilter.queryLimit
}
