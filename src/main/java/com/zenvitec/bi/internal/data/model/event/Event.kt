package com.zenvitec.bi.internal.data.model.event

/** One tracked event: its type, name and attributes, with the time it happened. */
data class Event(
    val type: String,
    val name: String,
    val attributes: Map<String, Any> = emptyMap(),
    val createdAt: Long = System.currentTimeMillis(),
)
