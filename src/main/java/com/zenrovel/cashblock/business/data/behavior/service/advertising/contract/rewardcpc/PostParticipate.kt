/*
 * Records participation in a reward CPC campaign by POSTing to advertising/rewardCPC, version
 * 1.2.0, with bearer auth. The invoke operator puts the cpcId, the deviceAdid value and the
 * optional verifier metadata into a payload and runs it through a BehaviorExecutor. It reports
 * either the bannerRewardParticipate field or the failure to the caller as a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc.ResRewardCPCParticipate
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostParticipate(
    private val behaviorContext: BehaviorContext
) {
    operator fun invoke(
        deviceAdid: String,
        cpcId: String,
        response: (BehaviorResult) -> Unit,
    ) {
        // The payload travels as the executor's query argument even though the method is POST.
        val payload = hashMapOf<String, Any>(
            "cpcID" to cpcId,
            "deviceADID" to deviceAdid
        ).also {
            // Metadata is read from the shared verifier on each call, and an empty value leaves
            // the metaData key out of the request.
            if (behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
                it["metaData"] = behaviorContext.behaviorVerifier.metaData
            }
        }

        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            role = "advertising/rewardCPC",
            version = "1.2.0",
            method = BehaviorExecutor.Method.POST,
            query = payload,
            dataClass = ResRewardCPCParticipate::class.java,
            listener = object : BehaviorExecutor.IResponse<ResRewardCPCParticipate> {
                override fun onSuccess(success: ResRewardCPCParticipate) {
                    response.invoke(BehaviorResult.postSuccess(success.bannerRewardParticipate))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
