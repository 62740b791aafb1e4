/*
 * Reports an offerwall ad impression with a POST to advertising/offerwall/impression, version
 * 1.0.0, sending advertiseID and blockServiceID. It returns the result field of the
 * ResOfwImpression reply through the callback. Every setting other than path, method and data
 * comes from the BehaviorContext held by the instance.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwImpression
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostImpression(private val behaviorContext: BehaviorContext) {

    /**
     * Both ids are required, and no device fields or metaData are added, so the request map always
     * has exactly two entries.
     */
    @JvmSynthetic
    operator fun invoke(
        blockServiceId: String,
        advertiseId: String,
        response: (response: BehaviorResult) -> Unit
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,

            behaviorVerifier = behaviorContext.behaviorVerifier,
            path = "advertising/offerwall/impression",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,

            data = hashMapOf(
                "advertiseID" to advertiseId,
                "blockServiceID" to blockServiceId
            ),
            responseType = ResOfwImpression::class.java,
            responseClass = object : BehaviorExecutor.IResponse<ResOfwImpression> {
                override fun onSuccess(success: ResOfwImpression) {
                    // success.result is handed on as the success payload. Its type is whatever
                    // ResOfwImpression declares.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // Failures are reported through postFailure with the executor's Failure.
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }

}
