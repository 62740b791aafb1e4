/*
 * execute launches on the main dispatcher and calls onPreExecute there. It then runs
 * doInBackground on the IO dispatcher and passes the result to onPostExecute back on main.
 */
package com.zenrovel.cashblock.domain.support.task

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class CoroutineTask<Params, Result> {

    private val coroutineScope by lazy { CoroutineScope(Dispatchers.Main) }
    /**
     * Holds only the latest execute's job, so cancel stops that one and leaves earlier launches
     * running.
     */
    private var job: Job? = null

    protected abstract fun doInBackground(vararg params: Params): Result

    fun execute(vararg params: Params) {
        job = coroutineScope.launch {
            onPreExecute()
            val result = async(Dispatchers.IO) {
                doInBackground(*params)
            }
            onPostExecute(result.await())
        }
    }

    fun cancel() {
        job?.let {
            if (it.isActive) it.cancel()
        }
    }

    fun cancelAll() {
        // Cancelling the scope stops every launched job, and any later execute launches a
        // coroutine that is cancelled before running.
        if (coroutineScope.isActive) coroutineScope.cancel()
    }

    protected open fun onPreExecute() {

    }

    protected open fun onPostExecute(result: Result) {

    }
}
