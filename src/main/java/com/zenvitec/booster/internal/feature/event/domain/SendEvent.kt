/*
 * Forwards each event, unchanged, to the injected send service; invoke adds nothing else.
 */
package com.zenvitec.booster.internal.feature.event.domain

class SendEvent(private val sendEventService: SendEventService) {
    operator fun invoke(event: Event) {
        sendEventService.sendEvent(event)
    }
}
