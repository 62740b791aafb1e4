/*
 * Turns the view model's FeedListItem list into benefit hub rows. getItemViewType passes on each
 * item's viewType, and onCreateViewHolder picks a holder kind from it. onBindViewHolder gives each
 * holder its item and position, and onViewRecycled lets the holder undo its bind before reuse. Any
 * type that is not a native ad, skeleton or error becomes a blank spacer row.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.error.BenefitHubFullscreenErrorViewHelper
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.DefaultBenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubListViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.NativeAdViewHolder
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.SkeletonViewHolder
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedListItemDiffUtil
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubErrorViewBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedFragmentBenefitHubItemAdBinding
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

/**
 * The benefit hub's list: native ads, skeleton placeholders while loading, the error item of a
 * campaign error and the footer that closes the list. Items are diffed with FeedListItemDiffUtil.
 */
internal class BenefitHubListAdapter(
    private val buzzAdFeedTheme: BuzzAdFeedTheme,
    private val feedConfig: FeedConfig,
    private val viewModel: BenefitHubFragmentViewModel,
) : ListAdapter<FeedListItem, BenefitHubListViewHolder>(FeedListItemDiffUtil) {
    override fun getItemViewType(position: Int) = currentList[position].viewType

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BenefitHubListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Native ad rows are matched by the predicate isNativeAdHolderViewType rather than by one
        // constant, so this branch is checked first.
        return when {
            FeedListItem.isNativeAdHolderViewType(viewType) -> {
                // Each holder gets its own adapter. DefaultBenefitHubAdViewAdapter keeps the views
                // it creates in fields, so a shared instance would send every bind into the most
                // recently created view.
                val adViewAdapter = DefaultBenefitHubAdViewAdapter()
                val view = adViewAdapter.onCreateView(parent.context, parent)
                NativeAdViewHolder(adViewAdapter, view, viewModel)
            }
            viewType == FeedListItem.VIEW_TYPE_SKELETON ->
                SkeletonViewHolder(ZenvitecFeedFragmentBenefitHubItemAdBinding.inflate(inflater, parent, false))
            viewType == FeedListItem.VIEW_TYPE_ERROR ->
                ErrorViewHolder(
                    ZenvitecFeedFragmentBenefitHubErrorViewBinding.inflate(inflater, parent, false),
                    buzzAdFeedTheme,
                    viewModel,
                )
            else -> EmptyViewHolder(parent)
        }
    }

    override fun onBindViewHolder(
        holder: BenefitHubListViewHolder,
        position: Int,
    ) {
        holder.bind(currentList[position], position)
    }

    override fun onViewRecycled(holder: BenefitHubListViewHolder) {
        // The holder clears what bind set up, such as the error button's listener, so a pooled
        // view keeps no callbacks from its old item.
        holder.unbind()
        super.onViewRecycled(holder)
    }

    /** The error item: what went wrong, and a button that retries through the view model. */
    private class ErrorViewHolder(
        private val binding: ZenvitecFeedFragmentBenefitHubErrorViewBinding,
        private val buzzAdFeedTheme: BuzzAdFeedTheme,
        private val viewModel: BenefitHubFragmentViewModel,
    ) : BenefitHubListViewHolder(binding.root) {
        override fun bind(
            item: FeedListItem,
            position: Int,
        ) {
            // This cast holds only while VIEW_TYPE_ERROR is given to ErrorView items; any other
            // item here would throw ClassCastException.
            val errorView = item as FeedListItem.ErrorView
            BenefitHubFullscreenErrorViewHelper.bindCampaignError(binding, errorView.adError) {
                viewModel.onRefreshButtonClicked()
            }
        }

        override fun unbind() {
            // Drops the click listener on binding.button, so the recycled view holds no retry
            // callback.
            binding.button.setOnClickListener(null)
        }
    }

    /** The footer and the dynamic banner slot: an empty space at the end of the list. */
    private class EmptyViewHolder(
        parent: ViewGroup,
    ) : BenefitHubListViewHolder(
            View(parent.context).apply {
                /**
                 * The height is fixed at 24dp and bind does nothing, so every item sent here looks
                 * the same.
                 */
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 24.toPxInt(parent.context))
            },
        ) {
        override fun bind(
            item: FeedListItem,
            position: Int,
        ) {
        }

        override fun unbind() {}
    }
}
