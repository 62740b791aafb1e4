// Stand-in for the Airbridge SDK's internal contracts (co.ab180.airbridge.internal) that the SDK
// classes in the tree implement or call: attribution, reporting, the log interceptor, chunks and
// the network policy.
package co.ab180.airbridge.internal

import kotlinx.coroutines.Job

interface AttributionContract {
    suspend fun getAttributionData(longPollingTimeInMillis: Int = 0): Map<String, String>?

    /** The attribution result as known now (no long polling). */
    suspend fun getAttributionResult(): Map<String, String>? = getAttributionData()

    fun process(): Job

    fun close()
}

data class NetworkPolicy(val readTimeoutInMillis: Int)

object Logger {
    abstract class Interceptor {
        abstract fun log(priority: Int, tag: String, message: String, throwable: Throwable?)
    }
}

internal interface Reporter {
    val interceptor: Logger.Interceptor

    fun close()

    fun report(): Job
}

interface ChunkCollector {
    enum class Type { APP_OPEN, APP_FOREGROUND, APP_BACKGROUND, DEEPLINK }
}
