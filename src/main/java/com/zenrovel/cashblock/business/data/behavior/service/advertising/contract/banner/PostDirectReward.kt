/*
 * Sends a POST with no request data to advertising/banner/direct/reward, version 1.0.0, using the
 * BLOCK_BEARER token type, and reports the outcome through the caller's callback. Context, app id
 * and verifier all come from the BehaviorContext given at construction. RetrieveDirectReward reads
 * the same path with GET.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostDirectReward(private val behaviorContext: BehaviorContext) {

    /**
     * No data map is passed to the executor, so the request depends only on the values that
     * BehaviorContext supplies.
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
            method = BehaviorExecutor.Method.POST,

            responseType = ResVoid::class.java,
            responseClass = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    // The ResVoid body is not forwarded. Unit is posted instead, so the caller
                    // learns only that the call succeeded.
                    response.invoke(BehaviorResult.postSuccess(Unit))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The executor's Failure is handed to postFailure as it is.
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
