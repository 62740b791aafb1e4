/*
 * Shows FeedListItems in a RecyclerView, diffing list updates with FeedListItemDiffUtil. Each
 * item's view type picks its holder; only native-ad view types are handled, and any other type
 * throws NotImplementedError. Each holder gets its own ad view adapter plus the shared launcher,
 * and it is unbound when recycled.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzad.benefit.feed.benefithub.list.adapter.DefaultBenefitHubAdViewAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.list.viewholder.BenefitHubListViewHolder
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.FeedListItemDiffUtil
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

internal class MissionHubAdapter(
    private val launcher: Launcher,
) : ListAdapter<FeedListItem, BenefitHubListViewHolder>(FeedListItemDiffUtil) {

    /**
     * The item's own viewType is the value onCreateViewHolder checks to choose a holder.
     */
    override fun getItemViewType(position: Int) = currentList[position].viewType

    override fun onBindViewHolder(holder: BenefitHubListViewHolder, position: Int) {
        holder.bind(currentList[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BenefitHubListViewHolder = when {
        FeedListItem.isNativeAdHolderViewType(viewType) -> {
            val adViewAdapter = DefaultBenefitHubAdViewAdapter()
            val view = adViewAdapter.onCreateView(parent.context, parent).apply {
                // Adds 12 on top and 4 on the bottom, converted with toPxInt against the parent's
                // context, to space the ads apart.
                setPadding(
                    0,
                    12.toPxInt(parent.context),
                    0,
                    4.toPxInt(parent.context),
                )
            }
            NativeAdViewHolderForMissionHub(adViewAdapter, view, launcher)
        }

        else -> {
            throw NotImplementedError()
        }
    }

    override fun onViewRecycled(holder: BenefitHubListViewHolder) {
        // Unbinding before the framework recycles the holder releases the old item's binding
        // before the holder is reused for another position.
        holder.unbind()
        super.onViewRecycled(holder)
    }
}
