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
    val ongoingMissionsProgress: Int,
    val ongoingMissions: List<Mission>,
    val rewardAmount: Int,
    val onGoingMissionsTitleImageUrl: String,
    val onGoingMissionsTitle: String,
    val onGoingMissionsDescription: String,
    val completedMissionsTitle: String,
    val notices: List<String>,
    val claimStatus: Boolean,
    val rewardCtaText: String,
    val toLuckyBox: ToLuckyBox?,
    val placementId: String?,
    val bannerSize: BuzzBannerWrapper.BannerSize?,
) {
    data class Mission(
        val id: Int,
        val title: String,
        val currentAmount: Int,
        val targetAmount: Int,
        val ctaText: String,
        val revenueTypes: List<String>,
        val completed: Boolean,
    )

    data class ToLuckyBox(
        val title: String,
        val ctaText: String,
        val iconUrl: String,
    )
}
