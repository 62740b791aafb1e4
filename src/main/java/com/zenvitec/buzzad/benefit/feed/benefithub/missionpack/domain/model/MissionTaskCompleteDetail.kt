package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model

/** The answer to completing a mission: the message to show and the total reward it brings the pack to. */
data class MissionTaskCompleteDetail(
    val message: String?,
    val totalReward: Int,
)
