package com.zenvitec.buzzad.benefit.core.reward.domain

import com.zenvitec.buzzad.benefit.core.models.BaseReward
import com.zenvitec.buzzad.benefit.core.reward.domain.repository.BaseRewardRepository
import io.reactivex.Completable
import io.reactivex.Single

/** The feed's base reward: how much a user may get for coming to the feed, and asking for it. */
class BaseRewardUseCase(private val baseRewardRepository: BaseRewardRepository) {
    fun fetchFeedBaseReward(userId: String, adId: String?, userDeviceId: Long, feedId: String): Single<BaseReward> =
        baseRewardRepository.fetchFeedBaseReward(userId, adId, userDeviceId, feedId)

    fun requestBaseReward(userId: String, adId: String, userDeviceId: Long, feedId: String, baseReward: BaseReward): Completable =
        baseRewardRepository.requestBaseReward(userId, adId, userDeviceId, feedId, baseReward)
}
