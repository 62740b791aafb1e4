/*
 * Drives an endlessly looping carousel of native ad cards. With two or more items it reports
 * Int.MAX_VALUE positions and maps each position back onto the list by modulo, both for the view
 * type and for binding. Every holder gets its own PilotCarouselBenefitHubAdViewAdapter, whose view
 * is inflated when the holder is created. Recycling unbinds the holder.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.pilot

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubListViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.FeedListItemDiffUtil
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

import kotlin.NotImplementedError

class PilotCarouselListAdapter :
    ListAdapter<FeedListItem, BenefitHubListViewHolder>(
        FeedListItemDiffUtil,
    ) {
    // With more than one item the carousel loops endlessly; positions wrap around the list.
    override fun getItemCount(): Int = if (currentList.size > 1) Int.MAX_VALUE else currentList.size

    /**
     * Position 7 over a 3-item list maps to item 1; with an empty list the count is 0, so no
     * position reaches this modulo.
     */
    override fun getItemViewType(position: Int): Int = currentList[position % currentList.size].viewType

    override fun submitList(list: List<FeedListItem>?) {
        super.submitList(list)
    }

    override fun onBindViewHolder(
        holder: BenefitHubListViewHolder,
        position: Int,
    ) {
        holder.bind(currentList[position % currentList.size], position % currentList.size)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BenefitHubListViewHolder {
        // Only native-ad view types are supported; any other view type throws NotImplementedError.
        return if (FeedListItem.isNativeAdHolderViewType(viewType)) {
            val adViewAdapter = PilotCarouselBenefitHubAdViewAdapter()
            PilotCarouselViewHolder(
                adViewAdapter,
                adViewAdapter.onCreateView(parent.context, parent),
            )
        } else {
            throw NotImplementedError()
        }
    }

    override fun onViewRecycled(holder: BenefitHubListViewHolder) {
        // Unbinding first removes the ad listener and releases the view binder before the holder
        // returns to the pool.
        holder.unbind()
        super.onViewRecycled(holder)
    }
}
