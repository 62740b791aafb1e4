package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model

/**
 * The mission pack as the benefit hub's entry shows it: its unit and id, title, how many missions
 * can be redeemed, its icon, when it started, and whether the pack can be or has been claimed.
 */
data class MissionPackHubEntry(
    val unitId: Long,
    val missionId: Long,
    val title: String,
    val redeemableMissions: Int,
    val iconUrl: String,
    val startTime: String,
    val claimable: Boolean,
    val claimed: Boolean,
) {
    /** The pack's reward can be claimed now. */
    val isRedeemableMissionPack: Boolean
        get() = claimable

    /** The pack's reward has been claimed. */
    val isRedeemed: Boolean
        get() = claimed
}
