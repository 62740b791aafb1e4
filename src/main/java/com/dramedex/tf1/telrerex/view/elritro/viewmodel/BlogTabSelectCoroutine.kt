/*
 * Applies a review-data response: it hides the progress bar, parses a non-null JSON payload into
 * model.responseReviewData, and may move the selected tab to BLOG_REVIEW. A null payload changes
 * nothing else.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.telrerex.base.Response
import com.dramedex.tf1.telrerex.data.model.elritro.ReviewData
import com.dramedex.tf1.telrerex.view.elritro.composeui.ElriTroReviewTab

class BlogTabSelectCoroutine(
    private val model: ElriTroViewModel,
    private val response: Response
) {
    suspend fun run() {
        model.act.hideProgressBar()
        val data = response.data as JsonObject?
        if (data != null) {
            model.responseReviewData =
                Gson().fromJson(
                    data.toString(),
                    ReviewData::class.java
                )
            val newReviewShow =
                if (model.golfInfoView?.newReviewShow == false) false else true
            val reviewCnt =
                model.responseReviewData?.reviewCnt ?: 0
            // Switches only if the user has not picked a review header and blog posts exist. For
            // example, total_count 3 with reviewCnt 0 selects BLOG_REVIEW.
            if (!model.selectedReviewHeader && model.blog.meta.total_count > 0) {
                if (!newReviewShow || reviewCnt == 0) {
                    model.selectedTab = ElriTroReviewTab.BLOG_REVIEW;
                }
            }
        }
    }
}
