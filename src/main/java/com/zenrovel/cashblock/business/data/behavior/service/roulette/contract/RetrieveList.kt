/*
 * Requests the list of roulettes for the current app with a GET to roulette/games and maps the
 * typed ResRouletteList reply onto a BehaviorResult callback. No roulette id is needed, and the
 * app id from BehaviorContext is the only parameter.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveList(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(
        response: (BehaviorResult) -> Unit
    ) {
        // This endpoint is called at apiVersion 1.1.0, unlike the 1.0.0 used by the other roulette
        // calls beside it, so a version change for this call must be made here on its own.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockNetworkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "roulette/games",
            apiVersion = "1.1.0",
            method = BehaviorExecutor.Method.GET,
            requestBody = hashMapOf(
                "appID" to behaviorContext.appId,
            ),
            clazz = ResRouletteList::class.java,
            iResponse = object : BehaviorExecutor.IResponse<ResRouletteList> {
                override fun onSuccess(success: ResRouletteList) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }
}
