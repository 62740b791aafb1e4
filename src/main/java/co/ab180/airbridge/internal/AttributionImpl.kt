/*
 * Fetches attribution data through the injected repository and passes any non-null result to the
 * optional listener held in the injected config. process runs on a private task runner and uses
 * device preferences to pick one of three paths: repeated long polling, skipping, or a single
 * fetch. Polling stops at the first non-null result, when the retry count runs out, or on
 * cancellation. close cleans up the runner.
 */
package co.ab180.airbridge.internal

import co.ab180.airbridge.AirbridgeConfig
import co.ab180.airbridge.internal.storage.preference.DevicePreferences
import co.ab180.airbridge.internal.task.TaskRunner
import co.ab180.dependencies.org.koin.java.KoinJavaComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class AttributionImpl(
    private val networkPolicy: NetworkPolicy = NetworkPolicy(70000)
) : AttributionContract {

    /**
     * Each dependency is resolved from Koin lazily, on first use rather than at construction.
     */
    private val airbridgeConfig: Lazy<AirbridgeConfig> =
        KoinJavaComponent.inject(AirbridgeConfig::class.java)
    private val config: AirbridgeConfig by airbridgeConfig

    private val statusStore: Lazy<DevicePreferences> =
        KoinJavaComponent.inject(DevicePreferences::class.java)
    private val store: DevicePreferences by statusStore

    private val attributionService: Lazy<AirbridgeRepository> =
        KoinJavaComponent.inject(AirbridgeRepository::class.java)
    private val service: AirbridgeRepository by attributionService

    private val runner = TaskRunner("attribution-runner")

    private suspend fun pollAttributionData(retryCount: Int) {
        withContext(Dispatchers.IO) {
            var remainingCount = 0
            // remainingCount counts attempts already made, so a retryCount of 5 allows at most
            // five requests.
            while (isActive && remainingCount < retryCount) {
                val start = System.currentTimeMillis()
                val json =
                    getAttributionData(longPollingTimeInMillis = networkPolicy.readTimeoutInMillis)
                if (json != null) {
                    notifyAttributionResult(json)
                    return@withContext
                } else {
                    remainingCount++
                    val elapsed = (System.currentTimeMillis() - start)
                    // Wait out the rest of the polling interval before the next attempt
                    if (isActive && elapsed < networkPolicy.readTimeoutInMillis) {
                        delay(networkPolicy.readTimeoutInMillis - elapsed)
                    } else {
                        // A reply that used up the whole timeout still gets a one-millisecond
                        // pause, which is also a point where cancellation is noticed.
                        delay(1L)
                    }
                }
            }
        }
    }

    override suspend fun getAttributionData(longPollingTimeInMillis: Int): Map<String, String>? {
        return service.getAttributionResult(longPollingTimeInMillis)
    }

    private fun notifyAttributionResult(data: Map<String, String>) {
        config.onAttributionResultReceiveListener?.onAttributionResultReceived(data)
    }

    override fun close() {
        runner.cleanUp()
    }

    override fun process(): Job {
        return runner.execute {
            // Polling is checked before skipping, so a store that answers yes to both still polls.
            if (store.shouldPollAttribution()) {
                pollAttributionData(retryCount = 5)
            } else if (store.shouldSkipAttribution()) {
                return@execute
            } else {
                val json = getAttributionData()
                if (json != null) {
                    notifyAttributionResult(json)
                }
            }
        }
    }
}
