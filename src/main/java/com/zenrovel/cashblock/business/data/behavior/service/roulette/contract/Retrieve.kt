/*
 * Fetches the state of one roulette by its id with a GET to roulette/game and forwards the reply
 * to a BehaviorResult callback. The executor is built from the shared BehaviorContext and uses the
 * block bearer token.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteView
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class Retrieve(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(
        rouletteId: String,
        response: (BehaviorResult) -> Unit
    ) {
        // The appID parameter is the same behaviorContext.appId that is also passed to the
        // executor as appId, so the two values cannot diverge within one call.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockNetworkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "roulette/game",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            requestBody = hashMapOf(
                "appID" to behaviorContext.appId,
                "rouletteID" to rouletteId,
            ),
            clazz = ResRouletteView::class.java,
            iResponse = object : BehaviorExecutor.IResponse<ResRouletteView> {
                override fun onSuccess(success: ResRouletteView) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                // Failures are passed through unchanged as the payload of a failure result.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }
}
