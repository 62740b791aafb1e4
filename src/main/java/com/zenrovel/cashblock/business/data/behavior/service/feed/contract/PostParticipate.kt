/*
 * Sends a feed-ad participation request as a POST with the ad ID, device advertising ID, payload
 * and placement ID, using the bearer token type. The parsed ResFeedParticipate result or the
 * executor's failure goes back to the caller as a BehaviorResult through the single response
 * callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.feed.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.feed.response.ResFeedParticipate
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostParticipate(
    private val behaviorContext: BehaviorContext
) {
    /**
     * All four values are required and are sent exactly as given, empty strings included. Unlike
     * RetrieveList, nothing is filtered out.
     */
    operator fun invoke(
        adId: String,
        deviceAdid: String,
        payload: String,
        placementID: String,
        response: (BehaviorResult) -> Unit
    ) {
        val parameters = hashMapOf(
            "id" to adId,
            "deviceADID" to deviceAdid,
            "payload" to payload,
            "placementID" to placementID
        )
        // Uses the same path and version string as RetrieveList; only the method (POST here, GET
        // there) and the response class differ.
        BehaviorExecutor(
            behaviorContext.context,
            behaviorContext.appId,
            BlockNetworkTokenType.BLOCK_BEARER,
            null,
            behaviorContext.behaviorVerifier,
            "advertising/feed/zenvitec",
            "1.1.0",
            BehaviorExecutor.Method.POST,
            null,
            parameters,
            ResFeedParticipate::class.java,
            object : BehaviorExecutor.IResponse<ResFeedParticipate> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResFeedParticipate) {
                    // Only success.result is forwarded to the caller, not the response object
                    // itself.
                    response(BehaviorResult.postSuccess(value = success.result))
                }
            }
        ).execute()
    }
}
