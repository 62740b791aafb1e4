/*
 * Stores the consent flag as a Boolean and the UI state as its enum name, under two fixed keys.
 */
package com.zenvitec.buzzad.benefit.privacy.data.source

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.privacy.data.PrivacyPolicyUiState

/** Keeps the user's consent and the last known consent UI state in the SDK's DataStore. */
internal class PrivacyPolicyLocalDataSource(private val dataStore: DataStore) : PrivacyPolicyDataSource {
    /**
     * A flag that was never stored reads as false, so consent counts as denied until
     * setAccepted(true) is called.
     */
    override fun isAccepted(): Boolean = dataStore.get(KEY_ACCEPTED, Boolean::class.javaObjectType) ?: false

    override fun setAccepted(isAccepted: Boolean) {
        dataStore.set(KEY_ACCEPTED, isAccepted)
    }

    /**
     * A stored name that matches no enum value, or no stored name at all, reads as UNKNOWN rather
     * than throwing as valueOf would.
     */
    override fun getUiState(): PrivacyPolicyUiState =
        dataStore.get(KEY_UI_STATE, String::class.java)
            ?.let { name -> PrivacyPolicyUiState.values().firstOrNull { it.name == name } }
            ?: PrivacyPolicyUiState.UNKNOWN

    override fun setUiState(state: PrivacyPolicyUiState) {
        dataStore.set(KEY_UI_STATE, state.name)
    }

    companion object {
        private const val KEY_ACCEPTED = "privacy_policy_accepted"
        private const val KEY_UI_STATE = "privacy_policy_ui_state"
    }
}
