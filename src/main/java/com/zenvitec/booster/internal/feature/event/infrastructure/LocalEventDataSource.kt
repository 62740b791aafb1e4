/*
 * Local event storage that reads, writes and deletes events through the DAO of the given database
 * and converts between stored DTOs and domain events. Batch reads are capped at MAX_EVENTS_COUNT,
 * and cleanup passes a cutoff one day before now.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

internal class LocalEventDataSource(
    private val database: EventDatabase
) {
    /**
     * Asks the database for its DAO on every access rather than holding one.
     */
    private val eventDao: EventDao
        get() = database.eventDao()

    /**
     * Reads one stored event and writes it back with fetchedAt set to now. Only after that write
     * completes does it emit the row as read, mapped to a model; it emits nothing if no event is
     * stored.
     */
    fun fetchEvent(): Maybe<Event> =
        eventDao.fetchEvent()
            .flatMap { eventDao.insertEvent(listOf(it.copy(fetchedAt = System.currentTimeMillis()))).andThen(Maybe.just(it)) }
            .map(EventLocalDto::toModel)

    fun fetchEvents(): Single<List<Event>> =
        eventDao.fetchEvents(maxCount = MAX_EVENTS_COUNT)
            .flatMap { list ->
                Observable.fromIterable(list)
                    .map(EventLocalDto::toModel)
                    .toList()
            }

    fun fetchEventCount(): Single<Int> =
        eventDao.fetchEventCount()

    fun insertEvents(events: Collection<Event>): Completable =
        eventDao.insertEvent(
            events = events.map(Event::toLocalDto)
        )

    fun deleteEvents(events: Collection<Event>): Completable =
        eventDao.deleteEvents(
            events = events.map { it.id }
        )

    /**
     * The cutoff is now minus 86,400,000 ms, so at now = 100,000,000 the DAO gets 13,600,000.
     */
    fun deleteExpired(): Completable =
        eventDao.deleteUntil(untilMilliseconds = System.currentTimeMillis() - EXPIRED_TIME_MILLISECONDS)

    companion object {
        /**
         * A time for an event to be expired.
         */
        const val EXPIRED_TIME_MILLISECONDS = 24 * 60 * 60 * 1000

        /**
         * A maximum count of events requested.
         */
        const val MAX_EVENTS_COUNT = 300
    }
}
