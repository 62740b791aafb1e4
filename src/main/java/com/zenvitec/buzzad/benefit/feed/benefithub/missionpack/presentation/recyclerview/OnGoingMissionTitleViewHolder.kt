/*
 * Binds the header row for ongoing missions: title, description and an icon set from a URL along
 * with a bundled raw resource; other item types are ignored.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemOnGoingTitleBinding

internal class OnGoingMissionTitleViewHolder(
    private val binding: ZenvitecFeedMissionPackItemOnGoingTitleBinding
) : MissionPackViewHolder(binding.root) {

    override fun bind(item: MissionPackMissionItem, position: Int) {
        if (item !is MissionPackMissionItem.OnGoingMissionTitle) return
        binding.title.text = item.title
        binding.description.text = item.description
        // Set before setUrl, so whatever it loads starts with no repeats configured.
        binding.imageOrLottieView.repeatCount = 0
        binding.imageOrLottieView.setUrl(
            item.iconUrl,
            R.raw.zenvitec_feed_mission_pack_mountain_climb
        )
    }
}
