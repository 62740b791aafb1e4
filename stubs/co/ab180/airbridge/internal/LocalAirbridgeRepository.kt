// Stand-in for the Airbridge SDK's repository over its attribution server, which is not rebuilt:
// events (seeds), logs and user data are accepted and kept in memory, nothing is sent. A deeplink
// is given back as it came (no tracking link to resolve), and there is no attribution result.
package co.ab180.airbridge.internal

import android.content.Intent
import co.ab180.airbridge.event.Seed
import co.ab180.airbridge.internal.network.model.EventType2

internal class LocalAirbridgeRepository(
    private val transmitIntervalInMillis: Long = 0L
) : AirbridgeRepository {
    private val queued = mutableListOf<Seed>()
    private val accepted = mutableListOf<Seed>()
    private val logs = mutableListOf<String>()
    private var pushToken: String? = null
    private var userId: String? = null
    private var lastTransmit = 0L

    /** The events accepted so far (flushed from the queue). */
    val acceptedSeeds: List<Seed>
        get() = synchronized(this) { accepted.toList() }

    override fun start() {}

    override fun close() {}

    override suspend fun updateSeed(seed: Seed) {
        synchronized(this) { queued.add(seed) }
    }

    override suspend fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        synchronized(this) { logs.add("$priority/$tag: $message") }
    }

    override suspend fun sendLogs() {
        synchronized(this) { logs.clear() }
    }

    override suspend fun transformEventType(eventType: EventType2, dataString: String): EventType2 = eventType

    override suspend fun transformData(dataString: String?): String? = dataString

    override suspend fun flush() {
        synchronized(this) {
            accepted.addAll(queued)
            queued.clear()
        }
    }

    override fun setDeliveryCallback(predicate: () -> Boolean, deliverCallback: (Intent) -> Unit) {}

    override fun registerPushToken(token: String, onPrepare: (() -> Unit)?) {
        onPrepare?.invoke()
        pushToken = token
    }

    override fun getPushToken(): String? = pushToken

    override fun setUserInfo(
        id: String,
        email: String,
        phone: String,
        alias: Map<String, String>,
        attrs: Map<String, Any?>
    ) {
        userId = id
    }

    override suspend fun getAdvertisingId(): String? = null

    override fun isOptOut(): Boolean = false

    override suspend fun clearUserData() {
        userId = null
        pushToken = null
    }

    override suspend fun getAttributionResult(longPollingTimeInMilliSeconds: Int): Map<String, String>? = null

    override suspend fun updateEventTransmitIntervalTimestamp(timeInMillis: Long): Long {
        lastTransmit = timeInMillis
        return lastTransmit
    }

    override suspend fun isEventTransmitTimeout(timeInMillis: Long): Boolean =
        timeInMillis - lastTransmit >= transmitIntervalInMillis

    override suspend fun getEventTransmitIntervalTimestamp(timeInMillis: Long): Long = lastTransmit
}
