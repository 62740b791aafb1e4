// Stand-in for the Airbridge SDK's network models (co.ab180.airbridge.internal.network.model):
// event types and SDK log kinds.
package co.ab180.airbridge.internal.network.model

enum class EventType2(private val eventName: String) {
    INSTALL("install"),
    OPEN("open"),
    DEEPLINK_OPEN("deeplink-open"),
    DEEPLINK_INSTALL("deeplink-install"),
    CUSTOM("custom");

    fun eventName(): String = eventName
}

enum class SdkLog(private val id: String) {
    ERROR("error");

    fun id(): String = id
}
