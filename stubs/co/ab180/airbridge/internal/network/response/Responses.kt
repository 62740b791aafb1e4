// Stand-in for the Airbridge SDK's responses (co.ab180.airbridge.internal.network.response).
package co.ab180.airbridge.internal.network.response

data class DeferredDeeplink(val deeplink: String?)

data class TrackingLinkResult(val deeplink: String?, val fallback: String?)
