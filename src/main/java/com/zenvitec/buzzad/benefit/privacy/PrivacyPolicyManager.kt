package com.zenvitec.buzzad.benefit.privacy

import android.app.AlertDialog
import android.content.Context
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.privacy.data.PrivacyPolicyUiState
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase

/**
 * The user's consent to the privacy policy. Ads may be allocated once the user has accepted, or
 * when the consent UI is not to be shown at all (PrivacyPolicyUiState.INVISIBLE).
 */
class PrivacyPolicyManager internal constructor(
    internal val privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase,
    private val privacyPolicyUiUseCase: PrivacyPolicyUiUseCase,
) {
    fun isConsentGranted(): Boolean = privacyPolicyGrantUseCase.isAccepted()

    fun canAllocateAd(): Boolean =
        isConsentGranted() || privacyPolicyUiUseCase.getPrivacyPolicyUiState() == PrivacyPolicyUiState.INVISIBLE

    fun grantConsent() {
        privacyPolicyGrantUseCase.updateAcceptedStatus(true)
    }

    fun revokeConsent() {
        privacyPolicyGrantUseCase.updateAcceptedStatus(false)
    }

    /** Asks the user; the answer is stored and then told to privacyPolicyEventListener. */
    fun showConsentUI(context: Context, privacyPolicyEventListener: PrivacyPolicyEventListener) {
        fun decide(accepted: Boolean) {
            if (accepted) grantConsent() else revokeConsent()
            privacyPolicyEventListener.onUpdated(accepted)
        }
        AlertDialog.Builder(context)
            .setTitle(R.string.buzz_base_privacy_policy_consent_title)
            .setMessage(R.string.buzz_base_privacy_policy_consent_message)
            .setPositiveButton(R.string.buzz_base_privacy_policy_consent_agree) { _, _ -> decide(true) }
            .setNegativeButton(R.string.buzz_base_privacy_policy_consent_disagree) { _, _ -> decide(false) }
            .setOnCancelListener { decide(false) }
            .show()
    }
}
