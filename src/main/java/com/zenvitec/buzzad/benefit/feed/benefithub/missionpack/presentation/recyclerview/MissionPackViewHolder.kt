/*
 * Common base for the list's holders, so the adapter can create and bind every row through one
 * type.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal abstract class MissionPackViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(
        item: MissionPackMissionItem,
        position: Int,
    )
}
