/*
 * Exposes the repository as the SendEventService by passing each event to its sendEvent unchanged;
 * storage and delivery are handled by the repository.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import com.zenvitec.booster.internal.feature.event.domain.SendEventService

internal class EventSender(private val eventRepository: EventRepository) : SendEventService {

    override fun sendEvent(event: Event) {
        eventRepository.sendEvent(event)
    }
}
