/*
 * Maps a path string from a response to the request target whose path matches it exactly; any
 * other string yields UNKNOWN.
 */
package com.zenvitec.buzzad.benefit.core.ad

internal enum class RequestTarget(val path: String) {
    V3_ADS("api/v3/ads"),
    V3_CONTENTS("api/v3/contents"),
    UNKNOWN("");

    companion object {
        fun map(requestTargetResponse: String): RequestTarget {
            return when (requestTargetResponse) {
                V3_ADS.path -> { V3_ADS }
                V3_CONTENTS.path -> { V3_CONTENTS }
                else -> { UNKNOWN }
            }
        }
    }
}
