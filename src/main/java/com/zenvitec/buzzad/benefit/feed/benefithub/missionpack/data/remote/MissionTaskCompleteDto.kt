/*
 * Carries a task completion response; JSON key task_reward fills message, and reward becomes
 * totalReward in the domain model.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionTaskCompleteDetail
import com.google.gson.annotations.SerializedName

data class MissionTaskCompleteDto(
    @SerializedName("task_reward")
    val message: String?,
    @SerializedName("reward")
    val reward: Int,
) {
    fun toModel() = MissionTaskCompleteDetail(
        message = message,
        totalReward = reward,
    )
}
