/*
 * Holds a divider row whose layout is static, so binding writes nothing and ignores both the item
 * and its position.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemDividerBinding

internal class DividerViewHolder(
    binding: ZenvitecFeedMissionPackItemDividerBinding,
) : MissionPackViewHolder(binding.root) {
    override fun bind(
        item: MissionPackMissionItem,
        position: Int,
    ) = Unit
}
