package com.zenvitec.booster.internal.feature.list.domain

import com.google.gson.annotations.SerializedName

/**
 * One row of the campaign list: what it shows and where a tap leads (deeplink, campaign or
 * destination, as ActivityNavigator reads them).
 */
internal data class ListEntryPoint(
    @SerializedName("campaign_id") val campaignId: String?,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("label") val label: String,
    @SerializedName("name") val name: String,
    @SerializedName("icon_url") val iconUrl: String?,
)
