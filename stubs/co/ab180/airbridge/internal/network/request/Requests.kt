// Stand-in for the Airbridge SDK's request bodies (co.ab180.airbridge.internal.network.request).
package co.ab180.airbridge.internal.network.request

data class DeferredDeeplinkRequest(val deviceUUID: String, val clientTimestamp: Long)

data class ReportRequest(val priority: Int, val tag: String, val message: String, val stackTrace: String?)
