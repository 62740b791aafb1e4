/*
 * Tells the backend that an offerwall ad was closed, with a POST to advertising/offerwall/close,
 * version 1.0.0. The request carries only advertiseID, and completion is reported through the
 * callback. Context, app id and verifier come from the BehaviorContext passed in at construction.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostClose(private val behaviorContext: BehaviorContext) {

    /**
     * advertiseId is the only request field. Unlike PostClick and PostConversion, this call sends
     * no blockServiceID and no device data.
     */
    @JvmSynthetic
    operator fun invoke(
        advertiseId: String,
        response: (response: BehaviorResult) -> Unit
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,

            behaviorVerifier = behaviorContext.behaviorVerifier,
            path = "advertising/offerwall/close",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,

            data = hashMapOf(
                "advertiseID" to advertiseId
            ),
            responseType = ResVoid::class.java,
            responseClass = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    val res = success.result
                    // Whatever the ResVoid body holds, the caller receives Unit, so success
                    // carries no payload.
                    response.invoke(BehaviorResult.postSuccess(Unit))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The executor's Failure is passed straight to postFailure.
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }

}
