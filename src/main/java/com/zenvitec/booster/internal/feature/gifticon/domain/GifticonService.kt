package com.zenvitec.booster.internal.feature.gifticon.domain

import io.reactivex.Single

internal interface GifticonService {
    fun fetch(userId: String): Single<List<Gifticon>>

    /** Issues the gifticon; the answer is the user's list as it stands after. */
    fun publish(userId: String, gifticonId: String): Single<List<Gifticon>>
}
