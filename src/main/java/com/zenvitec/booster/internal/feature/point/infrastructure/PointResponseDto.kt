/*
 * Gson maps the point JSON object (amount, point_unit, description, icon_url) onto this DTO, and
 * toModel copies each field into a Point, with point_unit becoming unit.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.google.gson.annotations.SerializedName

internal data class PointResponseDto(
    @SerializedName("amount") val amount: Int,
    @SerializedName("point_unit") val unit: String,
    @SerializedName("description") val description: String,
    @SerializedName("icon_url") val iconUrl: String
) {
    fun toModel(): Point {
        return Point(amount, unit, description, iconUrl)
    }
}
