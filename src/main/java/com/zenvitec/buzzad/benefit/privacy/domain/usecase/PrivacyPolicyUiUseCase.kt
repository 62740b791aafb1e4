/*
 * Passes straight through to the repository, both to read the privacy UI state and to start its
 * initialisation from remote config.
 */
package com.zenvitec.buzzad.benefit.privacy.domain.usecase

import com.zenvitec.buzzad.benefit.privacy.data.PrivacyPolicyUiState
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository

internal class PrivacyPolicyUiUseCase(private val privacyPolicyRepository: PrivacyPolicyRepository) {

    /**
     * Returns whatever the repository holds, and no refresh happens here.
     */
    fun getPrivacyPolicyUiState(): PrivacyPolicyUiState {
        return privacyPolicyRepository.getPrivacyPolicyState()
    }

    internal fun initPrivacyPolicyRemoteConfigStatus() {
        privacyPolicyRepository.initPrivacyPolicyUiState()
    }
}
