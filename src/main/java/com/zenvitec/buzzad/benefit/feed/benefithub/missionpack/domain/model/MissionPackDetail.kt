package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model

import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper

/**
 * A mission pack: its missions and how far they are done (percent), the reward for completing the
 * pack and whether it was claimed, the texts of its page, its notices, the lucky box banner and
 * the ad banner to show.
 */
data class MissionPackDetail(
    val id: Int,
    val title: String,
    val onGoingMissionsProgressPercentage: Int,
    val missions: List<Mission>,
    val totalReward: Int,
    val onGoingMissionsTitleImageUrl: String,
    val onGoingMissionsTitle: String,
    val onGoingMissionsDescription: String,
    val completedMissionsTitle: String,
    val notices: List<String>,
    val isCompleted: Boolean,
    val rewardCtaText: String,
    val toLuckyBox: ToLuckyBox?,
    val bannerPlacementId: String?,
    val bannerSize: BuzzBannerWrapper.BannerSize?,
) {
    /** The reward the pack gives now. */
    val availableReward: Int
        get() = totalReward

    /** How far the pack's missions are done, in percent. */
    val missionPackProgressPercentage: Int
        get() = onGoingMissionsProgressPercentage

    /** The pack's reward has been claimed. */
    val isClaimed: Boolean
        get() = isCompleted

    data class Mission(
        val id: Int,
        val title: String,
        val currentProgress: Int,
        val totalProgress: Int,
        val ctaText: String,
        val revenueTypes: List<String>,
        val isCompleted: Boolean,
    )

    data class ToLuckyBox(
        val title: String,
        val ctaText: String,
        val iconUrl: String,
    )
}
