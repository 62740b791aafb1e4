/*
 * Fetches the banner direct reward with a GET to advertising/banner/direct/reward, version 1.0.0,
 * using the BLOCK_BEARER token type. It hands the caller only the bannerReward field of the parsed
 * ResBannerDirectReward. It reads the same path that PostDirectReward writes with POST, so the two
 * calls differ only by HTTP method.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.banner.ResBannerDirectReward
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveDirectReward(private val behaviorContext: BehaviorContext) {

    /**
     * No data map is sent, so every call issues the same request apart from what BehaviorContext
     * provides.
     */
    @JvmSynthetic
    operator fun invoke(response: (response: BehaviorResult) -> Unit) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,

            behaviorVerifier = behaviorContext.behaviorVerifier,
            path = "advertising/banner/direct/reward",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,

            responseType = ResBannerDirectReward::class.java,
            responseClass = object : BehaviorExecutor.IResponse<ResBannerDirectReward> {
                override fun onSuccess(success: ResBannerDirectReward) {
                    // Only bannerReward is unwrapped into the success result, and the response
                    // wrapper itself is not passed on.
                    response.invoke(BehaviorResult.postSuccess(success.bannerReward))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // Failures reach the callback as postFailure carrying the executor's Failure.
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }

}
