/*
 * Contract for whatever sends an event; SendEvent calls it with each event.
 */
package com.zenvitec.booster.internal.feature.event.domain

interface SendEventService {
    fun sendEvent(event: Event)
}
