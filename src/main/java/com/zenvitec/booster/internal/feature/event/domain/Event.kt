package com.zenvitec.booster.internal.feature.event.domain

import java.util.UUID

/**
 * One booster event: who did it (null before login), its name and values, with the id and time
 * it is stored and sent under.
 */
data class Event(
    val userId: String?,
    val eventName: String,
    val eventValues: Map<String, String>,
    val id: String = UUID.randomUUID().toString(),
    val createdAt: Long = System.currentTimeMillis(),
)
