/*
 * Queries the available offerwall rewards with a GET to advertising/offerwalls/available, version
 * 1.0.0, passing deviceADID and blockServiceID as data. It returns the result field of
 * ResOfwAvailableReward through the callback. The path segment here is offerwalls, not the
 * offerwall used by the click, close, conversion and impression calls.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwAvailableReward
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveAvailableReward(private val behaviorContext: BehaviorContext) {

    /**
     * BehaviorExecutor decides how the two data entries travel on a GET. This method only supplies
     * them.
     */
    @JvmSynthetic
    operator fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        response: (response: BehaviorResult) -> Unit,
    ) {
        // Uses the BLOCK_BEARER token type, like the click, close, conversion and impression
        // calls.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,

            behaviorVerifier = behaviorContext.behaviorVerifier,
            path = "advertising/offerwalls/available",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,

            data = hashMapOf(
                "deviceADID" to deviceAdid,
                "blockServiceID" to blockServiceId
            ),
            responseType = ResOfwAvailableReward::class.java,
            responseClass = object : BehaviorExecutor.IResponse<ResOfwAvailableReward> {
                override fun onSuccess(success: ResOfwAvailableReward) {
                    // Only result is forwarded to the caller, not the response wrapper.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // Failures reach the caller through postFailure, carrying the executor's
                    // Failure.
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }

}
