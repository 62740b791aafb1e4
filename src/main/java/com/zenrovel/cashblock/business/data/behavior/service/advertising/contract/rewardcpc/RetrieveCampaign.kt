/*
 * Fetches the reward CPC campaign for a device with a bearer-authenticated GET to
 * advertising/rewardCPC, version 1.2.0, querying only by the deviceAdid value. The executor parses
 * the reply as ResRewardCPCCampaign. The invoke operator forwards its bannerRewardCampaign field,
 * or the failure, to the caller as a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc.ResRewardCPCCampaign
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveCampaign(
    private val behaviorContext: BehaviorContext
) {
    operator fun invoke(
        deviceAdid: String,
        response: (BehaviorResult) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            role = "advertising/rewardCPC",
            version = "1.2.0",
            method = BehaviorExecutor.Method.GET,
            query = hashMapOf("deviceADID" to deviceAdid),
            dataClass = ResRewardCPCCampaign::class.java,
            listener = object : BehaviorExecutor.IResponse<ResRewardCPCCampaign> {
                override fun onSuccess(success: ResRewardCPCCampaign) {
                    response.invoke(BehaviorResult.postSuccess(success.bannerRewardCampaign))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // Failures pass through unchanged inside postFailure, as in the other calls.
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
