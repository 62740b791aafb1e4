/*
 * Ties the stored privacy-policy acceptance flag to an event manager so that listeners learn of
 * each change, while reads and listener registration pass straight through.
 */
package com.zenvitec.buzzad.benefit.privacy.domain.usecase

import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyEventListener
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyEventManager
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository

internal class PrivacyPolicyGrantUseCase(
    private val privacyPolicyRepository: PrivacyPolicyRepository,
    private val privacyPolicyEventManager: PrivacyPolicyEventManager
) {

    fun isAccepted() = privacyPolicyRepository.isAccepted()

    fun registerPrivacyPolicyUpdateListener(listener: PrivacyPolicyEventListener) {
        privacyPolicyEventManager.registerPrivacyPolicyUpdatedEventListener(listener)
    }

    fun unregisterPrivacyPolicyUpdateListener(listener: PrivacyPolicyEventListener) {
        privacyPolicyEventManager.unregisterPrivacyPolicyUpdatedEventListener(listener)
    }

    /**
     * The value is stored before listeners are notified, so a listener that calls isAccepted from
     * the event sees the new value. Listeners are notified on every call, even when the value has
     * not changed.
     */
    fun updateAcceptedStatus(isAccepted: Boolean) {
        // 1. update new status
        privacyPolicyRepository.updateAcceptedStatus(isAccepted)

        // 2. notify the status to event listeners.
        privacyPolicyEventManager.sendPrivacyPolicyUpdatedEvent(isAccepted)
    }
}
