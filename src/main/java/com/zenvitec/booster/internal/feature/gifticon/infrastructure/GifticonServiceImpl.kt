/*
 * Implements the gifticon service over the API, sending the app key injected here with each call
 * and passing every returned item through the mapper.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure

import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.domain.GifticonService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Single

internal class GifticonServiceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    private val gifticonMapper: GifticonMapper,
    @AppKey private val appKey: String,
) : GifticonService {
    override fun fetch(userId: String): Single<List<Gifticon>> =
        buzzBoosterApi.fetchGifticons(appKey, userId).map { list -> list.map(gifticonMapper::toModel) }

    /**
     * Mapped the same way as fetch, item by item; an empty answer maps to an empty list.
     */
    override fun publish(userId: String, gifticonId: String): Single<List<Gifticon>> =
        buzzBoosterApi.publishGifticon(appKey, userId, gifticonId).map { list -> list.map(gifticonMapper::toModel) }
}
