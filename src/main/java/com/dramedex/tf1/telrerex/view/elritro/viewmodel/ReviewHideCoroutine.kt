/*
 * Finishes a review report. It hides the progress bar, shows a completion alert and removes the
 * review from the model, then reloads golf info. In the reload callback it marks the reported
 * review hidden and refetches the list if none stay visible.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.dramedex.tf1.telrerex.data.model.elritro.ReviewListData

class ReviewHideCoroutine(
    private val model: ElriTroViewModel,
    private val seq: Long?
) {
    suspend fun run() {
        model.act.hideProgressBar()
        model.act.showAlert(
            "신고가 완료되었습니다.", "",
            null
        )
        model.removeReview(seq)
        val golfInfo = model.act.mGolfInfo
        // Without mGolfInfo, both the reload and the hide step are skipped.
        if (golfInfo != null) {
            model.requestGolfInfoView(
                golfInfo.seq
            ) { aBoolean -> hideReviewInList(aBoolean) }
        }
    }

    // Marks the reported review as hidden and reloads the list when nothing visible is left
    private fun hideReviewInList(aBoolean: Boolean) {
        // The list is new, but it holds the same ReviewListData objects, so setting stateHidden
        // changes the model's reviews.
        val reviewList: MutableList<ReviewListData> = ArrayList()
        reviewList.addAll(model.responseReviewData?.reviews ?: arrayListOf())
        for (data in reviewList) {
            if (data.grSeq == seq) {
                data.stateHidden = true
            }
        }

        // A null stateHidden counts as visible. With reviews A and B, where B is reported, A keeps
        // allHidden false and no reload happens. An empty list always reloads.
        if (!reviewList.isEmpty()) {
            var allHidden = true
            for (data in reviewList) {
                if (data.stateHidden != true) {
                    allHidden = false
                    break
                }
            }
            if (allHidden) {
                model.getReviewList()
            }
        } else {
            model.getReviewList()
        }
    }
}
