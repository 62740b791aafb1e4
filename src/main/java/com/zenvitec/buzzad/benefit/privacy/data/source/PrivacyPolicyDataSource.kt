/*
 * Storage behind the privacy repository: the accepted flag and the consent UI state, each read and
 * written separately.
 */
package com.zenvitec.buzzad.benefit.privacy.data.source

import com.zenvitec.buzzad.benefit.privacy.data.PrivacyPolicyUiState

internal interface PrivacyPolicyDataSource {
    fun isAccepted(): Boolean

    fun setAccepted(isAccepted: Boolean)

    fun getUiState(): PrivacyPolicyUiState

    fun setUiState(state: PrivacyPolicyUiState)
}
