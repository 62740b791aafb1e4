/*
 * Gson maps a redemption history JSON object onto this DTO, and toModel turns it into the domain
 * record, converting the date string to a Date on the way.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.date.toDateWithoutTimezone
import com.google.gson.annotations.SerializedName

internal data class PointRedemptionHistoryResponseDto(
    @SerializedName("id") val id: Int,
    @SerializedName("point_amount") val pointAmount: Int,
    @SerializedName("date") val date: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val body: String
) {
    fun toModel(): PointRedemptionHistory {
        val convertedDate = date.toDateWithoutTimezone()
        // The JSON key description arrives as body and becomes the model's description.
        return PointRedemptionHistory(id, title, body, convertedDate, pointAmount)
    }
}
