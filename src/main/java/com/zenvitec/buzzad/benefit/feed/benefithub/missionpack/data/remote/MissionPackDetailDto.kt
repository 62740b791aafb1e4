/*
 * Converts a mission pack detail response, which Gson deserializes through the SerializedName
 * keys, into the domain MissionPackDetail. The nested DTOs mirror the JSON objects. toModel is the
 * only way out: it flattens mission info, the task list, notices, the optional lucky box and the
 * optional banner into one model.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.google.gson.annotations.SerializedName

/**
 * Top-level response object. luckyBox and banner are nullable, so their JSON objects may be
 * missing.
 */
data class MissionPackDetailDto(
    @SerializedName("mission_id")
    val id: Int,
    @SerializedName("mission_info")
    val missionInfo: MissionInfoDto,
    @SerializedName("mission_task")
    val missionTasks: MissionTaskDto,
    @SerializedName("notice")
    val notice: List<String>,
    @SerializedName("lucky_box")
    val luckyBox: LuckyBoxDto?,
    @SerializedName("banner")
    val banner: BannerDto?,
) {
    /**
     * Builds the domain model in a single pass. The task list must not be empty, because the
     * progress percentage is divided by its size. The percentage uses integer math: 3 claimed out
     * of 4 gives 300 / 4 = 75, and 1 out of 3 gives 100 / 3 = 33, with the remainder dropped.
     */
    fun toModel(): MissionPackDetail {
        // The banner size string maps to a fixed size only for "50", "100" or "dynamic". Any other
        // value, or a missing banner, gives a null size, while the placement id still passes
        // through whenever the banner exists.
        return MissionPackDetail(
            id = this.id,
            title = this.missionInfo.promotionTitle,
            onGoingMissionsProgressPercentage = (this.missionTasks.missions.count { it.status == MissionPackStatusDto.CLAIMED } * 100) / this.missionTasks.missions.size,
            missions = this.missionTasks.missions.map {
                // A task counts as completed only when its status is CLAIMED. Every other status
                // leaves it ongoing.
                MissionPackDetail.Mission(
                    id = it.id,
                    title = it.title,
                    currentProgress = it.currentLevel,
                    totalProgress = it.targetLevel,
                    ctaText = it.ctaText,
                    revenueTypes = it.revenueTypes,
                    isCompleted = it.status == MissionPackStatusDto.CLAIMED,
                )
            },
            totalReward = this.missionInfo.reward,
            onGoingMissionsTitleImageUrl = this.missionTasks.onGoingMissionsTitleImageUrl,
            onGoingMissionsTitle = this.missionTasks.onGoingMissionsTitle,
            onGoingMissionsDescription = this.missionTasks.onGoingMissionsDescription,
            completedMissionsTitle = this.missionTasks.completedMissionsTitle,
            notices = notice,
            isCompleted = this.missionInfo.status == MissionPackStatusDto.CLAIMED,
            rewardCtaText = this.missionInfo.rewardCtaText,
            toLuckyBox = luckyBox?.let {
                // Built only when the lucky_box object is present, so a missing one yields a null
                // toLuckyBox.
                MissionPackDetail.ToLuckyBox(
                    title = it.title,
                    ctaText = it.ctaText,
                    iconUrl = it.iconUrl,
                )
            },
            bannerPlacementId = this.banner?.placementId,
            bannerSize = when (this.banner?.size) {
                "50" -> BuzzBannerWrapper.BannerSize.W320XH50
                "100" -> BuzzBannerWrapper.BannerSize.W320XH100
                "dynamic" -> BuzzBannerWrapper.BannerSize.DYNAMIC
                else -> null
            },
        )
    }

    /**
     * Pack-level information. Its status decides whether the whole pack is complete, again only
     * when it is CLAIMED.
     */
    data class MissionInfoDto(
        @SerializedName("promotion_title")
        val promotionTitle: String,
        @SerializedName("reward")
        val reward: Int,
        @SerializedName("reward_cta_text")
        val rewardCtaText: String,
        @SerializedName("status")
        val status: MissionPackStatusDto,
    )

    /**
     * Task list section. The JSON keys are renamed to the model's ongoing/completed wording, so
     * progress_text becomes onGoingMissionsTitle and description becomes
     * onGoingMissionsDescription.
     */
    data class MissionTaskDto(
        @SerializedName("progress_text")
        val onGoingMissionsTitle: String,
        @SerializedName("progress_icon")
        val onGoingMissionsTitleImageUrl: String,
        @SerializedName("complete_text")
        val completedMissionsTitle: String,
        @SerializedName("description")
        val onGoingMissionsDescription: String,
        @SerializedName("tasks")
        val missions: List<MissionDto>,
    )

    /**
     * Lucky box link data, copied field for field into MissionPackDetail.ToLuckyBox.
     */
    data class LuckyBoxDto(
        @SerializedName("title")
        val title: String,
        @SerializedName("cta_text")
        val ctaText: String,
        @SerializedName("icon")
        val iconUrl: String,
    )

    /**
     * size stays a raw string here and is interpreted only in toModel.
     */
    data class BannerDto(
        @SerializedName("size")
        val size: String,
        @SerializedName("pid")
        val placementId: String,
    )

    /**
     * A single task. currentLevel and targetLevel become currentProgress and totalProgress in the
     * model without any clamping.
     */
    data class MissionDto(
        @SerializedName("mission_task_id")
        val id: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("current_level")
        val currentLevel: Int,
        @SerializedName("target_level")
        val targetLevel: Int,
        @SerializedName("revenue_types")
        val revenueTypes: List<String>,
        @SerializedName("status")
        val status: MissionPackStatusDto,
        @SerializedName("cta_text")
        val ctaText: String,
    )
}
