/*
 * Forwards each event straight to the repository's saveEvent, so callers can invoke the use case
 * like a function.
 */
package com.zenvitec.bi.internal.domain.usecase

import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.domain.repository.EventsRepository

internal class SaveEventUseCase(private val repository: EventsRepository) {
    operator fun invoke(event: Event) {
        repository.saveEvent(event)
    }
}
