package com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject

import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRemoteConfig

/**
 * A unit's fetched config with the time it expires at. A fresh record lives [LIFESPAN_MS]; a record
 * made after a failed fetch lives [RETRY_AFTER_MS] so that the fetch is tried again soon.
 */
data class FeedRemoteConfigRecord(
    val unitId: String,
    val config: FeedRemoteConfig?,
    val expiresAt: Long = System.currentTimeMillis() + LIFESPAN_MS,
) {
    fun isOutdated(): Boolean = System.currentTimeMillis() >= expiresAt

    fun hasTooLongLifespan(): Boolean = expiresAt - System.currentTimeMillis() > LIFESPAN_MS

    fun resetExpiresAtOnOutdated(): FeedRemoteConfigRecord = copy(expiresAt = System.currentTimeMillis() + LIFESPAN_MS)

    fun resetExpiresAtOnLongLifespan(): FeedRemoteConfigRecord = copy(expiresAt = System.currentTimeMillis() + LIFESPAN_MS)

    fun resetExpiresAtOnError(): FeedRemoteConfigRecord = copy(expiresAt = System.currentTimeMillis() + RETRY_AFTER_MS)

    companion object {
        const val LIFESPAN_MS = 60 * 60 * 1000L
        const val RETRY_AFTER_MS = 5 * 60 * 1000L
    }
}
