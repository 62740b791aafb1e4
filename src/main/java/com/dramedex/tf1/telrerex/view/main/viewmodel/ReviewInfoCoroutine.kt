/*
 * A suspend block that turns a review response into MyReviewData and opens MyReviewActivity with
 * it, using the activity's launcherReviewAddCompleted launcher, then hides the progress bar.
 */
package com.dramedex.tf1.telrerex.view.main.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.review.MyReviewData
import com.telrerex.view.review.MyReviewActivity
import kotlinx.coroutines.CoroutineScope

internal class ReviewInfoCoroutine(
    private val response: Response,
    private val model: MyBookingFgViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A hard cast, so a payload that is not an object throws here, before the progress bar is
        // hidden.
        val jsonObject = response.data as JsonObject
        val gson = Gson()
        val myReviewData: MyReviewData = gson.fromJson(
            jsonObject.toString(),
            MyReviewDataTypeToken().type
        )
        MyReviewActivity.startActivityForResult(
            model.act,
            myReviewData,
            model.act.launcherReviewAddCompleted
        )
        model.showProgressBar(false)
    }
}
