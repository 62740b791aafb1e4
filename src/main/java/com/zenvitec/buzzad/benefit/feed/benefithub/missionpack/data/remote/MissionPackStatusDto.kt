package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

/** The state of a mission pack or of one of its missions, as the mission server sends it. */
enum class MissionPackStatusDto {
    NOT_STARTED,
    IN_PROGRESS,
    CLAIMABLE,
    CLAIMED,
}
