package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model

/** The answer to completing a mission: the message to show and the reward given. */
data class MissionTaskCompleteDetail(
    val message: String?,
    val reward: Int,
)
