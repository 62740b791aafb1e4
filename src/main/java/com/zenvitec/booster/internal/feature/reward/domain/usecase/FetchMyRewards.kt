/*
 * Use case that fetches a user's rewards by passing the user ID straight to the rewards service as
 * a Single.
 */
package com.zenvitec.booster.internal.feature.reward.domain.usecase

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService

import io.reactivex.Single

class FetchMyRewards(private val myRewardsService: MyRewardsService) {
    operator fun invoke(userID: String): Single<MyRewards> = myRewardsService.fetch(userID)
}
