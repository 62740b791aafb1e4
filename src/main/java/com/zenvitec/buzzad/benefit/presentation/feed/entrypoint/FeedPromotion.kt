package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * A promotion of the feed shown in an ad placement: its art and texts, and the placement and unit
 * it is shown from.
 */
class FeedPromotion(
    @DrawableRes val creativeId: Int,
    @DrawableRes val publisherIconId: Int,
    @StringRes val titleId: Int,
    @PluralsRes val titleWithBaseRewardId: Int?,
    val description: String,
    @StringRes val ctaId: Int,
    @PluralsRes val ctaWithBaseRewardId: Int,
    val fromPlacementType: PlacementType,
    val fromUnitId: String,
)

/** The kind of ad placement a feed promotion is shown in. */
enum class PlacementType {
    CAROUSEL,
    NATIVE,
}
