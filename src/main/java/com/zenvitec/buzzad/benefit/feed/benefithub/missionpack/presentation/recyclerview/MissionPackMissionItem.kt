/*
 * Defines the kinds of rows in the mission pack list; the adapter switches on these subtypes to
 * pick layouts, holders and diff rules.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.model.MissionPackDetail

internal sealed class MissionPackMissionItem {
    data class OnGoingMissionTitle(
        val title: String,
        val iconUrl: String,
        val description: String,
    ) : MissionPackMissionItem()

    /**
     * Pairs the domain mission with isLoading, which the diff compares, so toggling it rebinds the
     * row.
     */
    data class Mission(
        val mission: MissionPackDetail.Mission,
        val isLoading: Boolean,
    ) : MissionPackMissionItem()

    object Divider : MissionPackMissionItem()

    data class ToLuckyBox(
        val title: String,
        val iconUrl: String,
        val ctaText: String,
    ) : MissionPackMissionItem()

    data class CompletedMissionTitle(
        val title: String,
    ) : MissionPackMissionItem()
}
