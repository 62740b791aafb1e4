/*
 * Asks the activity's main API helper for the service check in the caller's coroutine context,
 * then hands the result to ServiceCheckerSuccess, or hands the request to ServiceCheckerRetry,
 * together with the activity, consumer and model.
 */
package com.dramedex.tf1.telrerex.base

import com.telrerex.base.Response
import com.telrerex.view.custom.base.BaseActivity
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.telrerex.base.ServiceCheckerRetry
import com.telrerex.base.ServiceCheckerSuccess

/**
 * Any exception goes to the retry path, and both paths continue on the main thread.
 */
internal suspend fun serviceCheckerRequest(activity: BaseActivity, consumer: Consumer<Response>?, model: CommonViewModel) {
    try {
        // The safe calls make result nullable, and a null result from a missing mainApiHelper
        // still goes to the success path.
        val result = activity?.mainApiHelper?.requestServiceChecker()
        withContext(Dispatchers.Main) {
            ::ServiceCheckerSuccess.invoke(result, activity, consumer, model)
        }
    } catch (e: java.lang.Exception) {
        withContext(Dispatchers.Main) {
            ::ServiceCheckerRetry.invoke(activity, model, consumer)
        }
    }
}
