/*
 * Submits the device ADID to the "user/deviceADID" behavior, version 1.0.0, as a POST authorized
 * with the BLOCK_BEARER token type. Each invoke builds one BehaviorExecutor from the shared
 * BehaviorContext (context, appId and behaviorVerifier) and executes it. The caller learns the
 * outcome only through the response lambda, which receives a BehaviorResult built by postFailure
 * or postSuccess.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult.Companion.postFailure
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult.Companion.postSuccess
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostDeviceAdid(private val behaviorContext: BehaviorContext) {
    /**
     * The ID goes out unchecked as the only parameter under the key "deviceADID", so an empty
     * string is sent as is.
     */
    operator fun invoke(deviceAdid: String, response: (BehaviorResult) -> Unit) {
        BehaviorExecutor(context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            tokenVerifier = behaviorContext.behaviorVerifier,
            behaviorName = "user/deviceADID",
            behaviorVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf("deviceADID" to deviceAdid),
            responseConverter = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The failure is wrapped into a BehaviorResult and not thrown, so callers
                    // branch on the result they receive.
                    response(postFailure(failure))
                }

                override fun onSuccess(success: ResVoid) {
                    // ResVoid has no fields to read here, and its result is forwarded as is.
                    response(postSuccess(success.result))
                }
            }).execute()
    }
}
