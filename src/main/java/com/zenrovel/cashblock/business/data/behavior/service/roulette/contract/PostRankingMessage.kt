/*
 * Posts a text message tied to one participation to the roulette ranking endpoint and reports the
 * outcome through a BehaviorResult callback. The call is a single BehaviorExecutor run under the
 * block bearer token, with the reply parsed as ResVoid.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostRankingMessage(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(
        participateId: String,
        message: String,
        response: (BehaviorResult) -> Unit
    ) {
        // This uses the same roulette/ranking endpoint as RetrieveRankingList, and only the POST
        // method separates this write from that read.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            blockNetworkTokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            endPoint = "roulette/ranking",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            requestBody = hashMapOf(
                "participateID" to participateId,
                "message" to message,
            ),
            clazz = ResVoid::class.java,
            iResponse = object : BehaviorExecutor.IResponse<ResVoid> {
                // ResVoid carries nothing the caller needs, so success is reported with Unit as
                // the payload.
                override fun onSuccess(success: ResVoid) {
                    response(BehaviorResult.postSuccess(Unit))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }

}
