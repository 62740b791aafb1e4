/*
 * Stores events locally and uploads them to a remote source in batches. saveEvent maps an event to
 * an entity, stores it and emits a signal on a shared flow, all on one single-thread dispatcher. A
 * collector started in init first syncs once. After that, it syncs again when 50 signals are
 * buffered or when ten minutes have passed since the last sync as a signal arrives. A sync removes
 * stale events page by page, then uploads the remaining events page by page. Each page is deleted
 * locally if its upload returns any success.
 */
package com.zenvitec.bi.internal.data

import com.zenvitec.bi.NetworkBlocker
import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.model.mapper.EventDtoMapper
import com.zenvitec.bi.internal.data.model.mapper.EventEntityMapper
import com.zenvitec.bi.internal.data.source.event.EventsLocalDataSource
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.bi.internal.domain.repository.EventsRepository
import com.zenvitec.lib.BuzzLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import kotlin.math.ceil

internal class EventsRepositoryImpl(
    private val appId: String,
    private val localEventsDataSource: EventsLocalDataSource,
    private val remoteEventsDataSource: EventsRemoteDataSource,
    private val eventEntityMapper: EventEntityMapper,
    private val eventDTOMapper: EventDtoMapper,
    private val networkBlocker: NetworkBlocker
) : EventsRepository {

    private val eventFlow = MutableSharedFlow<EventType>()
    /**
     * A single worker thread means the startup collector and each saveEvent launch take turns only
     * at suspension points, so the buffer state below is only touched from that thread.
     */
    private val dispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()
    private val pendingEventTypes: MutableList<EventType> = mutableListOf()
    /**
     * Set at construction, so the first time-based flush can come ten minutes after the repository
     * is created.
     */
    private var lastFlushTime: Long = System.currentTimeMillis()

    companion object {
        private const val TAG = "EventsRepositoryImpl"
        private const val BUFFER_SIZE = 50
        // Ten minutes in milliseconds: 10 × 60 × 1000 = 600,000.
        private const val INTERVAL = 10 * 60 * 1000L
    }

    init {
        CoroutineScope(dispatcher).launch {
            try {
                processEventFlow()
            } catch (exception: Exception) {
                BuzzLog.e(TAG, "subscribeEventProcessor error: $exception")
            }
        }
    }

    @Suppress("MagicNumber")
    private suspend fun syncEvents() {
        // While blocked nothing is uploaded, yet the collector still clears its buffer and resets
        // the flush time afterwards.
        if (networkBlocker.isBlocked()) return
        val staleEventsCount = localEventsDataSource.getStaleEventsCount()
        deleteStaleEvent(staleEventsCount)
        val eventsCount = localEventsDataSource.getEventsCount()
        if (eventsCount <= 0) return

        // For example, 120 events with a limit of 50 gives ceil(2.4) = 3 pages. getEvents takes no
        // offset, so each pass reads whatever is left, and it only moves on when the previous page
        // was deleted.
        val pages =
            ceil(eventsCount.toDouble() / localEventsDataSource.getEventQueryLimit().toDouble()).toInt()

        repeat(pages) {
            val eventEntities = localEventsDataSource.getEvents()
            // Entities the mapper cannot convert are left out of the upload, but they are still
            // deleted with their page on success.
            val events = eventEntities.mapNotNull { eventEntity ->
                eventDTOMapper.transform(eventEntity)
            }
            val successedEvents = remoteEventsDataSource.saveEvents(appId, events)
            // The whole fetched page is removed locally once the upload reports any success
            if (successedEvents.isNotEmpty()) {
                localEventsDataSource.deleteEvents(eventEntities)
            }
        }
    }

    private suspend fun processEventFlow() {
        syncEvents()
        eventFlow.collect(EventTypeCollector())
    }

    // Syncs once enough events are buffered or the interval since the last sync has passed
    inner class EventTypeCollector : FlowCollector<EventType> {
        override suspend fun emit(value: EventType) {
            pendingEventTypes.add(value)
            // The interval is only checked when a signal arrives, so a time-based flush needs a
            // new save to trigger it.
            if (pendingEventTypes.size >= BUFFER_SIZE ||
                System.currentTimeMillis() - lastFlushTime >= INTERVAL
            ) {
                syncEvents()
                pendingEventTypes.clear()
                lastFlushTime = System.currentTimeMillis()
            }
        }
    }

    suspend fun deleteStaleEvent(staleEventsCount: Int) {
        val queryLimit = localEventsDataSource.getEventQueryLimit()
        // Ceiling division: 120 stale events with a limit of 50 gives 2 + 1 = 3 calls, exactly 100
        // gives 2, and zero gives none.
        val pages =
            if (staleEventsCount % queryLimit != 0) staleEventsCount / queryLimit + 1 else staleEventsCount / queryLimit

        repeat(pages) {
            localEventsDataSource.deleteStaleEvents()
        }
    }

    override fun saveEvent(event: Event) {
        CoroutineScope(dispatcher).launch {
            // If the mapper returns null, nothing is stored, but a signal is still emitted and
            // counts toward the buffer.
            eventEntityMapper.transform(event)?.run {
                localEventsDataSource.saveEvents(listOf(this))
            }
            eventFlow.emit(
                EventType.SaveEvent
            )
        }
    }

    enum class EventType {
        SaveEvent
    }
}
