/*
 * Reports an offerwall ad click with a POST to advertising/offerwall/click, version 1.0.0, and
 * returns the result field of the ResOfwClick reply. The four required ids always go into the
 * request map. Each optional device detail is added only when it is non-null. The verifier's
 * metaData is attached only when it is not empty. The finished map is handed to BehaviorExecutor
 * as data, and both outcomes come back through the single callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwClick
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostClick(private val behaviorContext: BehaviorContext) {

    /**
     * The response parameter is last, so callers can name only the optional fields they have and
     * pass the callback as a trailing lambda.
     */
    @JvmSynthetic
    operator fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        advertiseId: String,
        impressionId: String,
        deviceId: String? = null,
        deviceModel: String? = null,
        deviceNetwork: String? = null,
        deviceOS: String? = null,
        deviceCarrier: String? = null,
        response: (response: BehaviorResult) -> Unit
    ) {
        // The map is typed String to Any so that values other than String, such as metaData, can
        // sit beside the ids. These key spellings, for example deviceADID and advertiseID, are
        // what the executor receives, so renaming the parameters does not change them.
        val data = hashMapOf<String, Any>(
            "deviceADID" to deviceAdid,
            "advertiseID" to advertiseId,
            "impressionID" to impressionId,
            "blockServiceID" to blockServiceId
        )
        // Null optional fields are left out rather than sent as null. For example, a call with
        // only deviceModel set adds one key, giving five entries in all.
        deviceId?.let {
            data["deviceID"] = deviceId
        }
        deviceModel?.let {
            data["deviceModel"] = deviceModel
        }
        deviceNetwork?.let {
            data["deviceNetwork"] = deviceNetwork
        }
        deviceOS?.let {
            data["deviceOS"] = deviceOS
        }
        deviceCarrier?.let {
            data["deviceCarrier"] = deviceCarrier
        }
        // metaData comes from the shared verifier and not from the arguments, so every click
        // carries it whenever it is set. An empty value adds no key.
        if (behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
            data["metaData"] = behaviorContext.behaviorVerifier.metaData

        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,

            behaviorVerifier = behaviorContext.behaviorVerifier,
            path = "advertising/offerwall/click",
            version = "1.0.0",
            method = BehaviorExecutor.Method.POST,

            data = data,
            responseType = ResOfwClick::class.java,
            responseClass = object : BehaviorExecutor.IResponse<ResOfwClick> {
                override fun onSuccess(success: ResOfwClick) {
                    // Only success.result is posted to the caller.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }

}
