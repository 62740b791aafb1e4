/*
 * Hands the user and gifticon ids to the service's publish and returns its answer as is.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

import io.reactivex.Single

internal class PublishGifticon(private val gifticonService: GifticonService) {
    operator fun invoke(userId: String, gifticonId: String): Single<List<Gifticon>> =
        gifticonService.publish(userId, gifticonId)
}
