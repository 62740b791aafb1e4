/*
 * Returns a copy with reviewLike set to true for the item whose grSeq equals the given one, and
 * every other item unchanged. The comparison is on Long?, so a null grSeq matches only items whose
 * grSeq is also null.
 */
package com.dramedex.tf1.telrerex.view.elritro.viewmodel

import com.dramedex.tf1.telrerex.data.model.elritro.ReviewListData

internal class ReviewListUpdater(
    private val grSeq: Long?
) : suspend (ReviewListData) -> ReviewListData {
    override suspend fun invoke(originReview: ReviewListData): ReviewListData =
        if (originReview.grSeq == grSeq) {
            originReview.copy(reviewLike = true)
        } else {
            originReview
        }
}
