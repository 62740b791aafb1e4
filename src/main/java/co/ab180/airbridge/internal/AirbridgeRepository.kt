/*
 * Declares the repository contract that the SDK's internal code calls, covering seed updates,
 * error log collection and upload, event type and payload transformation, flushing, intent
 * delivery, push tokens, user info, advertising ID, opt-out, clearing user data, attribution
 * results and event transmit interval timestamps. Suspend members may do I/O; start and close
 * bracket its lifetime.
 */
package co.ab180.airbridge.internal

import android.content.Intent
import co.ab180.airbridge.event.Seed
import co.ab180.airbridge.internal.network.model.EventType2

internal interface AirbridgeRepository {

    fun start()

    fun close()

    /*
     * Seed
     */
    suspend fun updateSeed(seed: Seed)

    /*
     * Log
     */
    suspend fun log(priority: Int, tag: String, message: String, throwable: Throwable?)

    suspend fun sendLogs()

    /*
     * Event
     */
    suspend fun transformEventType(eventType: EventType2, dataString: String): EventType2

    suspend fun transformData(dataString: String?): String?

    suspend fun flush()

    /*
     * Delivery
     */
    fun setDeliveryCallback(predicate: () -> Boolean, deliverCallback: (Intent) -> Unit)

    /*
     * Push token
     */
    fun registerPushToken(token: String, onPrepare: (() -> Unit)? = null)

    fun getPushToken(): String?

    /*
     * User
     */
    fun setUserInfo(
        id: String,
        email: String,
        phone: String,
        alias: Map<String, String>,
        attrs: Map<String, Any?>
    )

    suspend fun getAdvertisingId(): String?

    fun isOptOut(): Boolean

    suspend fun clearUserData()

    /*
     * Attribution
     */
    suspend fun getAttributionResult(longPollingTimeInMilliSeconds: Int = 0): Map<String, String>?

    /*
     * EventTransmitTimestamp
     */
    suspend fun updateEventTransmitIntervalTimestamp(timeInMillis: Long = System.currentTimeMillis()): Long

    suspend fun isEventTransmitTimeout(timeInMillis: Long): Boolean

    suspend fun getEventTransmitIntervalTimestamp(timeInMillis: Long): Long
}
