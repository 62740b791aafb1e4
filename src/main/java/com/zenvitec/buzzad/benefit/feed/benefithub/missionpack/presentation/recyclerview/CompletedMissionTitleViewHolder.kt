/*
 * Puts the item's title into the heading shown above completed missions; an item of any other type
 * leaves the view untouched.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemCompletedMissionTitleBinding

internal class CompletedMissionTitleViewHolder(
    private val binding: ZenvitecFeedMissionPackItemCompletedMissionTitleBinding,
) : MissionPackViewHolder(binding.root) {
    override fun bind(
        item: MissionPackMissionItem,
        position: Int,
    ) {
        val completedItem = item as? MissionPackMissionItem.CompletedMissionTitle ?: return

        binding.title.setText(completedItem.title)
    }
}
