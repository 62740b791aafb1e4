/*
 * Feeds the pilot small carousel from a diffed list of feed items and presents it as an endless
 * loop when it holds two or more items. Every adapter position is mapped back to a real item with
 * position modulo list size, both for the view type and for binding, and the holder also receives
 * that wrapped index. Each native-ad view holder gets its own
 * PilotSmallCarouselBenefitHubAdViewAdapter, created together with it, and is unbound when
 * RecyclerView recycles it.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.pilot

import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.BenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubListViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.FeedListItemDiffUtil
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

class PilotSmallCarouselListAdapter : ListAdapter<FeedListItem, BenefitHubListViewHolder>(
    FeedListItemDiffUtil
) {

    override fun submitList(list: List<FeedListItem>?) {
        super.submitList(list)
    }

    // More than one item loops endlessly
    override fun getItemCount(): Int {
        // With 3 items the reported count is Int.MAX_VALUE, and position 7 maps to index 1. An
        // empty list reports 0, so RecyclerView asks for no positions and the modulo below does
        // not run against size 0.
        return if(currentList.size > 1) Int.MAX_VALUE else currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        return currentList[position % currentList.size].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitHubListViewHolder {
        return when {
            FeedListItem.isNativeAdHolderViewType(viewType) -> {
                // A new ad view adapter is created per holder, because it keeps the inflated
                // binding and the bound ad for that one view.
                val benefitHubAdViewAdapter: BenefitHubAdViewAdapter =
                    PilotSmallCarouselBenefitHubAdViewAdapter()
                PilotCarouselViewHolder(
                    benefitHubAdViewAdapter,
                    benefitHubAdViewAdapter.onCreateView(parent.context, parent)
                )
            }
            else -> {
                // PilotSmallCarouselBenefitHubAdViewAdapter 에서 동일한 위젯만 사용하므로 무쪼록 발생하면 안됨
                throw NotImplementedError()
            }
        }
    }

    override fun onBindViewHolder(holder: BenefitHubListViewHolder, position: Int) {
        val inset = holder.itemView.context.resources.getDimension(R.dimen.zenvitec_spacing_side).toInt()
        val layoutParam = holder.itemView.layoutParams
        // Card width is half the full screen width minus one side inset: a 1080 px screen with a
        // 48 px inset gives 492 px. Resources.getSystem() reports the whole display, not this
        // view's window.
        layoutParam.width = (Resources.getSystem().displayMetrics.widthPixels / 2) - inset * 1
        holder.itemView.layoutParams = layoutParam
        holder.bind(
            currentList[position % currentList.size], position % currentList.size
        )
    }

    override fun onViewRecycled(holder: BenefitHubListViewHolder) {
        // Releases the holder's ad binding before RecyclerView reuses the view.
        holder.unbind()
        super.onViewRecycled(holder)
    }
}
