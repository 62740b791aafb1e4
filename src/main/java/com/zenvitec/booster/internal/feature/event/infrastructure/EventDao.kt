/*
 * Room access to the events table: insert, delete by id or by age, count, and read either one
 * event or a batch.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface EventDao {
    /**
     * An insert with an id already stored overwrites the whole row, fetched_at included.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEvent(events: Collection<EventLocalDto>): Completable

    @Query("DELETE FROM events WHERE id IN (:events)")
    fun deleteEvents(events: List<String>): Completable

    @Query("DELETE FROM events WHERE created_at < :untilMilliseconds")
    fun deleteUntil(untilMilliseconds: Long): Completable

    /**
     * fetched_at 0 marks an event never taken, so those sort first; ties go to the oldest
     * created_at.
     */
    @Query("SELECT * FROM events ORDER BY fetched_at, created_at LIMIT 1")
    fun fetchEvent(): Maybe<EventLocalDto>

    @Query("SELECT COUNT(id) FROM events")
    fun fetchEventCount(): Single<Int>

    @Query("SELECT * FROM events ORDER BY created_at LIMIT :maxCount")
    fun fetchEvents(maxCount: Int): Single<List<EventLocalDto>>
}
