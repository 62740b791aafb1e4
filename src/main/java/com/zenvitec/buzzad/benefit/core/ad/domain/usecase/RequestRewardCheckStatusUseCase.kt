/*
 * Sends a reward status check for the given URL through RewardRepository and returns the
 * repository's Single without changing it.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import io.reactivex.Single

internal class RequestRewardCheckStatusUseCase(
    private val rewardRepository: RewardRepository
) {
    fun execute(requestCheckUrl: String): Single<RewardStatusCheckResponse> {
        return rewardRepository.requestStatusCheck(requestCheckUrl)
    }
}
