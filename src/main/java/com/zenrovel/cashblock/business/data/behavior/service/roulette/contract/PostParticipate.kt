/*
 * Builds a POST body for one roulette participation and hands it to BehaviorExecutor under the
 * block bearer token, then turns the typed ResRouletteParticipate reply into the untyped
 * BehaviorResult callback. The body and the executor both draw on the same BehaviorContext, so its
 * behaviorVerifier feeds both the body's metaData and the request's verification.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteParticipate
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

/**
 * Submits one participation in the roulette given by rouletteId, using the block bearer token. The
 * callback gets a loosely typed BehaviorResult, so callers must know the payload type.
 */
internal class PostParticipate(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(
        rouletteId: String,
        response: (BehaviorResult) -> Unit
    ) {
        // The body always carries rouletteID, but the verifier's metaData is added only when it is
        // non-empty, so an empty value leaves the key out instead of sending it blank.
        val bodyParameter = hashMapOf<String, Any>(
            "rouletteID" to rouletteId,
        ).also { value ->
            behaviorContext.behaviorVerifier.metaData.takeIf { it.isNotEmpty() }?.also { value["metaData"] = it }
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockNetworkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "roulette/participate",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            requestBody = bodyParameter,
            clazz = ResRouletteParticipate::class.java,
            iResponse = object : BehaviorExecutor.IResponse<ResRouletteParticipate> {
                // Only the result field of the reply reaches the caller, and the rest of the
                // response object is dropped.
                override fun onSuccess(success: ResRouletteParticipate) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }
}
