/*
 * Turns a remote string flag into a three-way privacy UI state.
 */
package com.zenvitec.buzzad.benefit.privacy.data

internal enum class PrivacyPolicyUiState {
    VISIBLE, INVISIBLE, UNKNOWN;

    companion object {
        /**
         * Exact, case-sensitive match: "TRUE", an empty string or any other text gives UNKNOWN.
         */
        fun map(value: String) : PrivacyPolicyUiState {
            return when(value) {
                "true" -> VISIBLE
                "false" -> INVISIBLE
                else -> UNKNOWN
            }
        }
    }
}
