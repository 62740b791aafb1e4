package com.zenvitec.bi.internal.data.source.event.local

/** An event as it is stored: attributes as JSON text. */
internal data class EventEntity(
    val id: Long = 0,
    val type: String,
    val name: String,
    val attributes: String,
    val createdAt: Long,
)
