// Stand-in for the Airbridge SDK (co.ab180.airbridge.internal.task.TaskRunner): runs suspending
// tasks one after another on a background coroutine scope of its own, until closed.
package co.ab180.airbridge.internal.task

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TaskRunner(name: String) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName(name))
    private val mutex = Mutex()

    fun run(task: suspend () -> Unit): Job = scope.launch { mutex.withLock { task() } }

    fun execute(task: suspend () -> Unit): Job = run(task)

    fun close() = scope.cancel()

    fun cleanUp() = close()
}
