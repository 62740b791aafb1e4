/*
 * Use case that hands one event to the BIEvent-qualified repository, which stores it locally and
 * uploads it later in batches.
 */
package com.zenvitec.booster.internal.feature.bievent.domain

import com.zenvitec.booster.internal.feature.bievent.di.BIEvent
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository

class SendBIEvent(@param:BIEvent private val eventRepository: EventRepository) {
    operator fun invoke(event: Event) {
        eventRepository.sendEvent(event)
    }
}
