/*
 * Server calls behind BaseRewardUseCase: reading a feed's base reward amount, then asking for it.
 * The request needs a non-null adId; the read does not.
 */
package com.zenvitec.buzzad.benefit.core.reward.domain.repository

import com.zenvitec.buzzad.benefit.core.models.BaseReward
import io.reactivex.Completable
import io.reactivex.Single

interface BaseRewardRepository {
    fun fetchFeedBaseReward(userId: String, adId: String?, userDeviceId: Long, feedId: String): Single<BaseReward>

    fun requestBaseReward(userId: String, adId: String, userDeviceId: Long, feedId: String, baseReward: BaseReward): Completable
}
