/*
 * Puts BenefitHubFilterItem lists into a RecyclerView of chips. Each holder comes from
 * BenefitHubFilterViewHolder.create and is bound with a callback that sends the chip's index to
 * the view model. DIFF lets submitList rebind only the chips that changed.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModel

/** The benefit hub's row of filters; a tap on one goes to the view model. */
class BenefitHubFilterListAdapter(
    private val viewModel: BenefitHubFragmentViewModel,
) : ListAdapter<BenefitHubFilterItem, BenefitHubFilterViewHolder>(DIFF) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BenefitHubFilterViewHolder = BenefitHubFilterViewHolder.create(parent)

    override fun onBindViewHolder(
        holder: BenefitHubFilterViewHolder,
        position: Int,
    ) {
        // The callback sends item.index, the index stored in the item, not the holder's adapter
        // position.
        holder.bind(getItem(position)) { item -> viewModel.onFilterClicked(item.index) }
    }

    /** Draws the current list again, e.g. once the privacy policy is granted. */
    fun refresh() {
        // Rebinds every item of the current list; submitting an equal list would not rebind,
        // because DIFF reports no change.
        notifyItemRangeChanged(0, itemCount)
    }

    companion object {
        private val DIFF =
            object : DiffUtil.ItemCallback<BenefitHubFilterItem>() {
                // Identity is the index, so a selection change shows up as a content change of the
                // same chip.
                override fun areItemsTheSame(
                    oldItem: BenefitHubFilterItem,
                    newItem: BenefitHubFilterItem,
                ) = oldItem.index == newItem.index

                override fun areContentsTheSame(
                    oldItem: BenefitHubFilterItem,
                    newItem: BenefitHubFilterItem,
                ) = oldItem == newItem
            }
    }
}
