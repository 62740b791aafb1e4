/*
 * Drives the mission pack list in three steps. Each MissionPackMissionItem maps to a view type
 * integer, that integer picks which binding to inflate and which holder to build, and
 * onBindViewHolder casts the item back to its subtype for that holder. These steps must stay in
 * agreement, because the cast assumes the holder matches the item at that position.
 * MissionItemDiffUtil lets ListAdapter compare a submitted list with the current one and rebind
 * only the rows whose compared fields changed.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivityViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemCompletedMissionTitleBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemDividerBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemMissionBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemOnGoingTitleBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemToLuckyBoxBinding

/**
 * The adapter does not use the view model itself; it only passes it to the holders built for
 * mission rows and the lucky box row.
 */
internal class MissionPackAdapter(
    private val viewModel: MissionPackActivityViewModel,
) : ListAdapter<MissionPackMissionItem, MissionPackViewHolder>(
        MissionItemDiffUtil,
    ) {
    /**
     * The when covers every subtype of the sealed class, so a new subtype will not compile until a
     * branch is added here and in both diff callbacks. onCreateViewHolder and onBindViewHolder
     * must be extended by hand.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is MissionPackMissionItem.OnGoingMissionTitle -> VIEW_TYPE_ON_GOING_MISSION_TITLE
            is MissionPackMissionItem.Mission -> VIEW_TYPE_MISSION
            is MissionPackMissionItem.ToLuckyBox -> VIEW_TYPE_TO_LUCKY_BOX
            is MissionPackMissionItem.CompletedMissionTitle -> VIEW_TYPE_COMPLETED_MISSION_TITLE
            is MissionPackMissionItem.Divider -> VIEW_TYPE_DIVIDER
        }
    }

    override fun onBindViewHolder(
        holder: MissionPackViewHolder,
        position: Int,
    ) {
        // Each cast relies on getItemViewType and onCreateViewHolder having paired this holder
        // with the matching item type; if they disagree, the cast throws ClassCastException. A
        // holder of any other subclass matches no branch and stays unbound.
        when (holder) {
            is OnGoingMissionTitleViewHolder -> {
                holder.bind(getItem(position) as MissionPackMissionItem.OnGoingMissionTitle, position)
            }
            is MissionViewHolder -> {
                holder.bind(getItem(position) as MissionPackMissionItem.Mission, position)
            }
            is ToLuckyBoxViewHolder -> {
                holder.bind(getItem(position) as MissionPackMissionItem.ToLuckyBox, position)
            }
            is CompletedMissionTitleViewHolder -> {
                holder.bind(getItem(position) as MissionPackMissionItem.CompletedMissionTitle, position)
            }
            is DividerViewHolder -> {
                holder.bind(getItem(position) as MissionPackMissionItem.Divider, position)
            }
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row to the parent itself. The
     * parent is still passed so the item layout's params are resolved against it. A viewType that
     * matches no constant throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MissionPackViewHolder =
        when (viewType) {
            VIEW_TYPE_ON_GOING_MISSION_TITLE -> {
                val binding =
                    ZenvitecFeedMissionPackItemOnGoingTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                OnGoingMissionTitleViewHolder(binding)
            }

            VIEW_TYPE_MISSION -> {
                val binding =
                    ZenvitecFeedMissionPackItemMissionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                MissionViewHolder(binding, viewModel)
            }

            VIEW_TYPE_TO_LUCKY_BOX -> {
                val binding =
                    ZenvitecFeedMissionPackItemToLuckyBoxBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                ToLuckyBoxViewHolder(binding, viewModel)
            }

            VIEW_TYPE_COMPLETED_MISSION_TITLE -> {
                val binding =
                    ZenvitecFeedMissionPackItemCompletedMissionTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                CompletedMissionTitleViewHolder(binding)
            }

            VIEW_TYPE_DIVIDER -> {
                val binding =
                    ZenvitecFeedMissionPackItemDividerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )
                DividerViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }

    /**
     * ListAdapter first asks areItemsTheSame whether two entries are the same row, and calls
     * areContentsTheSame only for those pairs to decide whether the row must be rebound.
     */
    object MissionItemDiffUtil : DiffUtil.ItemCallback<MissionPackMissionItem>() {
        /**
         * Header, lucky box and divider rows count as unchanged whenever the type matches, so a
         * new title, icon or text alone does not rebind them. Mission rows compare completion,
         * loading, both progress values, title, CTA text and id, and no other mission field. If
         * newItem is not a Mission, as? yields null and the fallback oldItem == newItem is false,
         * because the data class equals checks the type.
         */
        override fun areContentsTheSame(
            oldItem: MissionPackMissionItem,
            newItem: MissionPackMissionItem,
        ): Boolean =
            when (oldItem) {
                is MissionPackMissionItem.OnGoingMissionTitle -> {
                    newItem is MissionPackMissionItem.OnGoingMissionTitle
                }

                is MissionPackMissionItem.ToLuckyBox -> {
                    newItem is MissionPackMissionItem.ToLuckyBox
                }

                is MissionPackMissionItem.CompletedMissionTitle -> {
                    newItem is MissionPackMissionItem.CompletedMissionTitle
                }

                is MissionPackMissionItem.Divider -> {
                    newItem is MissionPackMissionItem.Divider
                }

                is MissionPackMissionItem.Mission -> {
                    (newItem as? MissionPackMissionItem.Mission)?.let { newMissionItem ->
                        oldItem.mission.isCompleted == newMissionItem.mission.isCompleted &&
                            oldItem.isLoading == newMissionItem.isLoading &&
                            oldItem.mission.totalProgress == newMissionItem.mission.totalProgress &&
                            oldItem.mission.currentProgress == newMissionItem.mission.currentProgress &&
                            oldItem.mission.title == newMissionItem.mission.title &&
                            oldItem.mission.ctaText == newMissionItem.mission.ctaText &&
                            oldItem.mission.id == newMissionItem.mission.id
                    } ?: (oldItem == newItem)
                }
            }

        /**
         * Two missions are the same row when their ids match, so a progress change is applied to
         * that row rather than as a removal plus an insertion. Every other subtype matches by type
         * alone; for example, any two Divider entries count as one row.
         */
        override fun areItemsTheSame(
            oldItem: MissionPackMissionItem,
            newItem: MissionPackMissionItem,
        ): Boolean =
            when (oldItem) {
                is MissionPackMissionItem.OnGoingMissionTitle -> {
                    newItem is MissionPackMissionItem.OnGoingMissionTitle
                }

                is MissionPackMissionItem.ToLuckyBox -> {
                    newItem is MissionPackMissionItem.ToLuckyBox
                }

                is MissionPackMissionItem.CompletedMissionTitle -> {
                    newItem is MissionPackMissionItem.CompletedMissionTitle
                }

                is MissionPackMissionItem.Divider -> {
                    newItem is MissionPackMissionItem.Divider
                }

                is MissionPackMissionItem.Mission -> {
                    (newItem as? MissionPackMissionItem.Mission)?.let { newMissionItem ->
                        oldItem.mission.id == newMissionItem.mission.id
                    } ?: (oldItem == newItem)
                }
            }
    }

    /**
     * getItemViewType returns these ids and onCreateViewHolder reads them back; each must be
     * distinct and used the same way on both sides.
     */
    companion object {
        private const val VIEW_TYPE_ON_GOING_MISSION_TITLE = 0
        private const val VIEW_TYPE_MISSION = 1
        private const val VIEW_TYPE_TO_LUCKY_BOX = 2
        private const val VIEW_TYPE_COMPLETED_MISSION_TITLE = 3
        private const val VIEW_TYPE_DIVIDER = 5
    }
}
