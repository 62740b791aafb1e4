/*
 * Holds the autoplay mode, pcode and category that loadAd sends with each request.
 */
package com.zenvitec.lib.covi

data class BuzzCoviConfig internal constructor(
    val autoPlay: AutoPlay,
    val pcode: String,
    val category: String
) {
    enum class AutoPlay {
        ENABLED,
        DISABLED,
        ON_WIFI
    }
}
