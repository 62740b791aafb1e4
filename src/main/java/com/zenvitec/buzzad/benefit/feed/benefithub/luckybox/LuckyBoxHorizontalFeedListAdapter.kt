/*
 * Shows one horizontal feed row's ads in a RecyclerView, with FeedListItemDiffUtil diffing
 * successive lists. submitList drops every item whose view type is not a native ad type, so
 * onCreateViewHolder only has to build NativeAdViewHolderForHorizontal. Each holder shares the
 * view model and the feed title used for BI events.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.DefaultBenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubListViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.NativeAdViewHolderForHorizontal
import com.zenvitec.buzzad.benefit.presentation.feed.FeedListItemDiffUtil
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

class LuckyBoxHorizontalFeedListAdapter(
    private val viewModel: LuckyBoxHorizontalFeedFragmentViewModel,
    private val horizontalFeedTitleForBiEvent: String,
) : ListAdapter<FeedListItem, BenefitHubListViewHolder>(FeedListItemDiffUtil) {

    override fun getItemCount(): Int = currentList.size

    override fun getItemViewType(position: Int): Int {
        // The item's own viewType is what onCreateViewHolder later receives to pick a holder.
        return currentList[position].viewType
    }

    override fun onBindViewHolder(holder: BenefitHubListViewHolder, position: Int) {
        holder.bind(currentList[position], position)
    }

    override fun submitList(list: List<FeedListItem>?) {
        // 광고가 아닌 아이템 필터링
        super.submitList(list?.filter { FeedListItem.isNativeAdHolderViewType(it.viewType) })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitHubListViewHolder {
        return when {
            FeedListItem.isNativeAdHolderViewType(viewType) -> {
                val nativeAdViewAdapter = DefaultBenefitHubAdViewAdapter()
                val nativeAdView = nativeAdViewAdapter.onCreateView(parent.context, parent)
                NativeAdViewHolderForHorizontal(
                    nativeAdViewAdapter,
                    nativeAdView,
                    viewModel,
                    horizontalFeedTitleForBiEvent,
                )
            }
            else -> {
                // Not reached for lists given through submitList, since they are filtered to
                // native ad types first.
                throw NotImplementedError()
            }
        }
    }

    override fun onViewRecycled(holder: BenefitHubListViewHolder) {
        // Unbinds the holder before handing it back to the recycler, so that it can be bound to
        // another ad.
        holder.unbind()
        super.onViewRecycled(holder)
    }
}
