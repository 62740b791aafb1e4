/*
 * Keeps each listener at most once and passes every decision to all listeners registered when the
 * call begins.
 */
package com.zenvitec.buzzad.benefit.privacy

import java.util.concurrent.CopyOnWriteArraySet

/** Passes each privacy policy decision to the listeners registered at that time. */
internal class PrivacyPolicyEventManager {
    /**
     * A copy-on-write set lets a listener unregister itself inside onUpdated without breaking the
     * loop.
     */
    private val listeners = CopyOnWriteArraySet<PrivacyPolicyEventListener>()

    fun registerPrivacyPolicyUpdatedEventListener(listener: PrivacyPolicyEventListener) {
        listeners.add(listener)
    }

    fun unregisterPrivacyPolicyUpdatedEventListener(listener: PrivacyPolicyEventListener) {
        listeners.remove(listener)
    }

    fun sendPrivacyPolicyUpdatedEvent(isAccepted: Boolean) {
        listeners.forEach { it.onUpdated(isAccepted) }
    }
}
