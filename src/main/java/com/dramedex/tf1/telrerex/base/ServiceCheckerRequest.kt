package com.dramedex.tf1.telrerex.base

import com.telrerex.view.custom.base.BaseActivity
import functions.Consumer2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any exception goes to the retry path, and both paths continue on the main thread. A null
 * activity passes a null result on.
 */
private suspend fun serviceCheckerRequest(activity: BaseActivity?, consumer: Consumer2?, model: CommonViewModel) {
    try {
        val result = activity?.mainApiHelper?.requestServiceChecker()
        withContext(Dispatchers.Main) {
            ::ServiceCheckerResult.invoke(result, activity, consumer, model)
        }
    } catch (e: java.lang.Exception) {
        withContext(Dispatchers.Main) {
            ::ServiceCheckerRetry.invoke(activity, model, consumer)
        }
    }
}
