/*
 * Runs the event only when at least 300 ms have passed since the previous call, whether that call
 * ran or was dropped.
 */
package com.telrerex.common.composeui

class ClickThrottle: EventHandler {

    private var lastEventTime: Long = 0

    private fun now(): Long{
        return System.currentTimeMillis()
    }

    override fun processEvent(event: () -> Unit) {

        if (now() - lastEventTime >= 300) {
            event()
        }
        lastEventTime = now()
    }
}
