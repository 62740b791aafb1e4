/*
 * Gson model of one gifticon as the server sends it, and the mapper that turns it into the domain
 * Gifticon.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon

internal data class GifticonResponseDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("thumbnail_url") val thumbnailUrl: String?,
    @SerializedName("published_image_url") val publishedImageUrl: String?,
)

/**
 * A gifticon counts as issued once the server gives its issued image.
 */
internal class GifticonMapper {
    /**
     * imageUrl always takes the thumbnail, which may be null, while the issued image goes only
     * into Published; a null publishedImageUrl gives Idle whatever the thumbnail is.
     */
    fun toModel(dto: GifticonResponseDto): Gifticon =
        Gifticon(
            id = dto.id,
            name = dto.name,
            imageUrl = dto.thumbnailUrl,
            state = dto.publishedImageUrl?.let { Gifticon.State.Published(it) } ?: Gifticon.State.Idle,
        )
}
