// Stand-in for the Airbridge SDK (co.ab180.airbridge.internal.storage.preference.DevicePreferences):
// the device state the SDK keeps.
package co.ab180.airbridge.internal.storage.preference

interface DevicePreferences {
    fun setDeviceAlias(key: String, value: String?)
    fun removeDeviceAlias(key: String)
    fun clearDeviceAlias()
    fun shouldPollAttribution(): Boolean
    fun shouldSkipAttribution(): Boolean
}
