/*
 * Returns the gifticon service's list for a user id, adding nothing.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

import io.reactivex.Single

internal class FetchGifticons(private val gifticonService: GifticonService) {
    operator fun invoke(userId: String): Single<List<Gifticon>> = gifticonService.fetch(userId)
}
