/*
 * Records an offerwall conversion with a POST to advertising/offerwall/conversion, version 1.0.0,
 * using the BLOCK_BEARER token type. It builds a request map from four required ids plus the
 * optional deviceID and deviceNetwork. The callback receives Unit on success or the executor's
 * Failure. Unlike PostClick, it attaches no metaData from the verifier.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostConversion(private val behaviorContext: BehaviorContext) {

    /**
     * The optional fields default to null and come before response, so the callback can follow as
     * a trailing lambda.
     */
    @JvmSynthetic
    operator fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        advertiseId: String,
        clickId: String,
        deviceId: String? = null,
        deviceNetwork: String? = null,
        response: (response: BehaviorResult) -> Unit
    ) {
        // clickID takes the place of the impressionID that PostClick sends. The other three
        // required keys match PostClick.
        val data = hashMapOf<String, Any>(
            "deviceADID" to deviceAdid,
            "advertiseID" to advertiseId,
            "clickID" to clickId,
            "blockServiceID" to blockServiceId
        )
        // Each optional value is put only when it is non-null, so the map holds four to six
        // entries. With only deviceNetwork given, it holds five.
        deviceId?.let {
            data["deviceID"] = deviceId
        }
        deviceNetwork?.let {
            data["deviceNetwork"] = deviceNetwork
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,

            behaviorVerifier = behaviorContext.behaviorVerifier,
            path = "advertising/offerwall/conversion",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,

            data = data,
            responseType = ResVoid::class.java,
            responseClass = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    val res = success.result
                    // The ResVoid body is not forwarded. Unit alone signals success.
                    response.invoke(BehaviorResult.postSuccess(Unit))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }

}
