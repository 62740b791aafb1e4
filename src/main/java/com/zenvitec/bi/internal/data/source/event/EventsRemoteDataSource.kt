package com.zenvitec.bi.internal.data.source.event

import com.zenvitec.bi.internal.data.source.event.remote.EventDto

internal interface EventsRemoteDataSource {
    /** Uploads the events; returns the ones the server took (none when the upload failed). */
    suspend fun saveEvents(appId: String, events: List<EventDto>): List<EventDto>
}
