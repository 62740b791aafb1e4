/*
 * Only forwards the given RequestReviewData to model.requestReviewList from a suspend call.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.dramedex.tf1.telrerex.data.model.elritro.RequestReviewData

class ReviewListRequestCoroutine(
    private val model: ElriTroViewModel,
    private val data: RequestReviewData
) {
    suspend fun run() {
        model.requestReviewList(data)
    }
}
