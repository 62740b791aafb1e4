package com.zenvitec.booster.internal.feature.event.domain

interface EventRepository {
    /** Stores the event and sends it later; returns at once. */
    fun sendEvent(event: Event)
}
