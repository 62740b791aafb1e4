/*
 * Saves and loads three pieces of native overlay state in the injected DataStore, each under its
 * own fully qualified string key. A save overwrites the earlier value for that key. The cursor
 * load returns whatever the store holds, which may be null. The closed timestamp defaults to 0L
 * when absent. A click event is stored only as its payload string and rebuilt on load.
 */
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayRepository

/**
 * Persists native overlay state (content cursor, last closed time, last click event) in the data store.
 */
internal class NativeOverlayRepositoryImpl(private val dataStore: DataStore) :
    NativeOverlayRepository {

    override fun saveLastPriorityContentCursor(cursor: String) {
        dataStore.set(KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR, cursor)
    }

    override fun loadLastPriorityContentCursor(): String? {
        return dataStore.get(KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR, String::class.java)
    }


    override fun saveLastClosedTimestamp(timestamp: Long) {
        dataStore.set(KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP, timestamp)
    }

    override fun loadLastClosedTimestamp(): Long {
        // A missing entry reads as 0L instead of null, so callers always get a number.
        return dataStore.get(KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP, Long::class.java) ?: 0L
    }

    override fun saveLastClickEvent(clickEvent: PriorityContentClickEvent) {
        // Only the payload string is persisted, so anything in the event that is not part of its
        // payload is lost between save and load.
        dataStore.set(KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT, clickEvent.payload)
    }

    /**
     * The stored string may be null if no click was ever saved; fromPayload receives it as is and
     * decides the result.
     */
    override fun loadLastClickEvent(): PriorityContentClickEvent? =
        PriorityContentClickEvent.fromPayload(
            dataStore.get(KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT, String::class.java)
        )

    /**
     * The three keys are distinct, so the values never overwrite one another in the shared store.
     */
    companion object {
        private const val KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR = "com.zenvitec.buzzad.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_PRIORITY_CONTENT_CURSOR"
        private const val KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP = "com.zenvitec.buzzad.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_CLOSED_TIMESTAMP"
        private const val KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT = "com.zenvitec.buzzad.benefit.nativead.data.KEY_NATIVE_OVERLAY_LAST_CLICK_EVENT"
    }
}
