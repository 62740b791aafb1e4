/*
 * Describes a failed video ad request by category, with optional message and cause.
 */
package com.zenvitec.lib.covi

data class BuzzCoviVideoAdError(
    val type: ErrorType,
    val message: String?,
    val cause: Throwable?,
) {
    enum class ErrorType {
        NOFILL,
        INVALID_PARAMETER,
        TIMEOUT,
        UNKNOWN,
    }
}
