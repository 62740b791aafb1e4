/*
 * Clears the progress flag, then passes ErrorCodes.takeAction an empty JsonObject together with a
 * stored job that reissues requestGradeCheckFriend with the same activity, info and callback.
 */
package com.dramedex.tf1.telrerex.view.payment.viewmodel

import kotlinx.coroutines.CoroutineScope
import com.telrerex.view.custom.base.BaseActivity
import com.google.gson.JsonObject
import com.dramedex.tf1.telrerex.data.model.payment.AddFriendInfo
import com.dramedex.tf1.telrerex.view.error.ErrorCodes
import io.reactivex.functions.Consumer
import com.dramedex.tf1.telrerex.data.model.payment.PaymentRequest

internal class GradeCheckFriendRetryCoroutine (val model: PaymentViewModel, val activity: BaseActivity, val info: AddFriendInfo, private val callback: Consumer<PaymentRequest>) : suspend (CoroutineScope) -> Unit {
    /**
     * The job ignores its argument, so every run of it repeats the identical request.
     */
    private val job: (Any?) -> Unit = {
        model.requestGradeCheckFriend(activity, info, callback)
    }
    override suspend fun invoke(scope: CoroutineScope) {
        model.isProgress.value = false
        ErrorCodes.takeAction(activity, JsonObject(), job)
    }
}
