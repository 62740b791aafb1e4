/*
 * Implements the rewards service by calling the API's rewards endpoint with the user ID and
 * injected app key, then mapping the response to the domain model.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey

import io.reactivex.Single

internal class MyRewardsServiceImpl(
    private val boosterAPI: BuzzBoosterApi,
    @AppKey private val appKey: String,
) : MyRewardsService {
    override fun fetch(userID: String): Single<MyRewards> =
        boosterAPI.fetchMyRewards(
            userID,
            appKey,
        ).map {
            // API errors skip this mapping and reach the subscriber unchanged.
            it.toModel()
        }
}
