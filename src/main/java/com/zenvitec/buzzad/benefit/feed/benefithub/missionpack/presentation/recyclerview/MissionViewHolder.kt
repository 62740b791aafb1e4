/*
 * Binds one mission row, filling its title and progress text and picking the complete button's
 * state and click action from the mission's progress and completion. Clicks go to the shared view
 * model, either to complete the mission or to open it, and the view model is also told when the
 * completion animation finishes.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import android.view.View
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.ZenvitecFeedMissionCompleteButton
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivityViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemMissionBinding
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class MissionViewHolder(
    private val binding: ZenvitecFeedMissionPackItemMissionBinding,
    private val viewModel: MissionPackActivityViewModel
) : MissionPackViewHolder(binding.root) {

    override fun bind(item: MissionPackMissionItem, position: Int) {
        // Any other item type returns early and leaves the row's previous content in place.
        if (item !is MissionPackMissionItem.Mission) return
        binding.title.text = item.mission.title
        binding.title.isSelected = true
        binding.progress.text =
            binding.root.context.getString(
                R.string.zenvitec_feed_mission_pack_progress,
                item.mission.currentProgress,
                item.mission.totalProgress
            )
        // The state before rebinding decides whether to animate: only a button already showing
        // CompleteAvailable gets the animation, while a new or recycled button in another state
        // goes straight to Completed.
        val currentState = binding.completeButton.state
        binding.completeButton.state = if(item.mission.isCompleted) {
            if (currentState == ZenvitecFeedMissionCompleteButton.State.CompleteAvailable) {
                // Launching on the Main dispatcher queues the block, so the assignment below runs
                // first and the animation starts from CompleteAvailable; the job lives in the view
                // model's scope.
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    binding.completeButton.animateToComplete()
                    viewModel.onCompleteButtonAnimationDone(item.mission.id)
                }
                ZenvitecFeedMissionCompleteButton.State.CompleteAvailable
            } else {
                ZenvitecFeedMissionCompleteButton.State.Completed
            }
        } else if (item.mission.currentProgress == item.mission.totalProgress) {
            binding.completeButton.setOnClickListener {
                viewModel.tryCompleteMissionTask(item.mission.id)
            }
            binding.completeButton.setBeforeClickText(item.mission.ctaText)
            ZenvitecFeedMissionCompleteButton.State.CompleteAvailable
        } else {
            binding.completeButton.setOnClickListener {
                viewModel.navigateToMission(item.mission.id)
            }
            binding.completeButton.setBeforeClickText(item.mission.ctaText)
            ZenvitecFeedMissionCompleteButton.State.InProgress
        }

        binding.loadingView.visibility = if (item.isLoading) View.VISIBLE else View.GONE
    }
}
