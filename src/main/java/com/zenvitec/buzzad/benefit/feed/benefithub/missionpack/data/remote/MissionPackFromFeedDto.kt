/*
 * Maps a feed's mission pack JSON into a Gson data class and converts it into the hub's domain
 * entry.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackHubEntry
import com.zenvitec.buzzresource.ZeroWidthJoiner
import com.google.gson.annotations.SerializedName

/**
 * JSON key claimable_tasks fills redeemableMissions, so the wire name and the Kotlin name differ.
 */
data class MissionPackFromFeedDto(
    @SerializedName("mission_id")
    val missionId: Long,
    @SerializedName("unit_id")
    val unitId: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("claimable_tasks")
    val redeemableMissions: Int,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("status")
    val status: MissionPackStatusDto,
) {

    fun toModel(): MissionPackHubEntry {
        // Only the title is transformed before reaching the model; every other field copies
        // straight over.
        val insertedZeroWidthJoinerTitle = ZeroWidthJoiner.insertZeroWidthJoiner(title)
        // claimable and claimed each match one status only, so they are never both true, and any
        // other status, such as NOT_STARTED, leaves both false.
        return MissionPackHubEntry(
            unitId = unitId,
            missionId = missionId,
            title = insertedZeroWidthJoinerTitle,
            redeemableMissions = redeemableMissions,
            iconUrl = iconUrl,
            startTime = startTime,
            claimable = status == MissionPackStatusDto.CLAIMABLE,
            claimed = status == MissionPackStatusDto.CLAIMED,
        )
    }
}
