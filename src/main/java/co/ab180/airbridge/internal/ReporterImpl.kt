/*
 * Sends error-level SDK logs to the repository and flushes the repository on demand, running both
 * on a TaskRunner named report-runner. Config and repository are injected lazily through Koin. A
 * shared closed flag stops the interceptor from queuing new logs once close has been called.
 */
package co.ab180.airbridge.internal

import android.util.Log
import co.ab180.airbridge.AirbridgeConfig
import co.ab180.airbridge.internal.task.TaskRunner
import co.ab180.dependencies.org.koin.java.KoinJavaComponent
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job

internal class ReporterImpl : Reporter {

    private val config: AirbridgeConfig by KoinJavaComponent.inject(AirbridgeConfig::class.java)
    private val repository: AirbridgeRepository by KoinJavaComponent.inject(AirbridgeRepository::class.java)
    /**
     * Read by the interceptor on whatever thread logs, so it is atomic rather than a plain
     * Boolean.
     */
    private val closed = AtomicBoolean(false)

    private val runner = TaskRunner("report-runner")

    override val interceptor: Logger.Interceptor = object : Logger.Interceptor() {
        // Forwards error-level logs to the repository while collection is enabled and the reporter is open
        override fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
            if (!config.isErrorLogCollectionEnabled) return
            if (priority < Log.ERROR) return
            if (closed.get()) return

            runner.run {
                repository.log(priority, tag, message, throwable)
            }
        }
    }

    /**
     * The flag is set before the runner closes, so interceptor calls that arrive during shutdown
     * return early instead of submitting work to a closing runner.
     */
    override fun close() {
        closed.set(true)
        runner.close()
    }

    /**
     * Returns the runner's Job so callers can wait on or cancel the flush.
     */
    override fun report(): Job {
        return runner.run {
            repository.flush()
        }
    }
}
