/*
 * Describes a video view failure; its only category is UNKNOWN.
 */
package com.zenvitec.lib.covi

data class BuzzCoviVideoViewError(
    val type: ErrorType,
    val message: String?,
    val cause: Throwable?,
) {
    enum class ErrorType {
        UNKNOWN
    }
}
