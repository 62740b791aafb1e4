/*
 * Declares the single entry point for recording one event.
 */
package com.zenvitec.bi.internal.domain.repository

import com.zenvitec.bi.internal.data.model.event.Event

internal interface EventsRepository {
    fun saveEvent(event: Event)
}
