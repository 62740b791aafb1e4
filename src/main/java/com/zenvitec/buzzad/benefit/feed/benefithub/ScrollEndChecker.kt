/*
 * Decides from the current list whether a scroll should trigger another load. An empty list and a
 * not-yet-reached end both fail the Single.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import io.reactivex.Single

// Loads the feed list again once the given index lies past the end of the list.
internal class ScrollEndChecker(
    private val index: Int,
    private val model: BenefitHubFragmentViewModel,
): (List<FeedListItem>) -> Single<List<FeedListItem>> {
    override fun invoke(t: List<FeedListItem>): Single<List<FeedListItem>> {
        return when {
            t.isEmpty() -> {
                Single.error(Exception("The list can not be scrolled because it is empty."))
            }
            // With 10 items the last index is 9, so index 10 loads more and index 9 does not. The
            // load uses selectedFilterIndex, not this index.
            t.size - 1 < index -> {
                model.postState(BenefitHubState.ListLoading)
                model.fetchItemList(model.selectedFilterIndex, false)
            }
            else -> {
                Single.error(Exception("Not reached to the end of the list"))
            }
        }
    }
}
