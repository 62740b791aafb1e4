package com.zenvitec.bi.internal.data.filter

/**
 * Which events are kept and sent: events older than the stale age are dropped, and each query
 * and upload takes at most queryLimit events.
 */
internal class EventFilter(
    val queryLimit: Int = 100,
    val staleAgeMillis: Long = 7L * 24 * 60 * 60 * 1000,
) {
    fun staleBefore(now: Long = System.currentTimeMillis()): Long = now - staleAgeMillis
}
