// Stand-in for the banner ad SDK's error (buzzbanner), part of a banner ad service that this build
// doesn't have: an error code and a message. The mediator stand-in answers every banner and
// interstitial request with NO_FILL.
package com.zenvitec.buzzbanner

class AdError(
    val errorCode: Int,
    message: String? = null,
) : Exception(message) {
    companion object {
        const val NETWORK_ERROR = 1000
        const val NO_FILL = 2000
    }
}
