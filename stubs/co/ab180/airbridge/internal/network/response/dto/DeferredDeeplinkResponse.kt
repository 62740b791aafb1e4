// Stand-in for the Airbridge SDK (co.ab180.airbridge.internal.network.response.dto): the deferred
// deeplink reply as sent, turned into its model.
package co.ab180.airbridge.internal.network.response.dto

import co.ab180.airbridge.internal.network.response.DeferredDeeplink

data class DeferredDeeplinkResponse(val deeplink: String?) {
    fun toDeferredDeeplink() = DeferredDeeplink(deeplink)
}
