/*
 * Event name with optional values, buildable directly from an `Event`'s name and values.
 */
package com.zenvitec.booster.external

import com.zenvitec.booster.internal.feature.event.domain.Event

data class UserEvent(
    val name: String,
    val values: Map<String, Any>? = null,
) {
    constructor(event: Event) : this(event.eventName, event.eventValues)
}
