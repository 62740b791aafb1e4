/*
 * Marks a reward CPC click as complete with a bearer-authenticated PUT to advertising/rewardCPC,
 * version 1.2.0, sending only the click ID. The response is parsed as ResVoid and its content is
 * ignored. The caller therefore sees either a success carrying Unit or the executor's failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PutComplete(
    private val behaviorContext: BehaviorContext
) {
    operator fun invoke(
        clickId: String,
        response: (BehaviorResult) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            role = "advertising/rewardCPC",
            version = "1.2.0",
            method = BehaviorExecutor.Method.PUT,
            query = hashMapOf("clickID" to clickId),
            dataClass = ResVoid::class.java,
            listener = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    // Success is reported with Unit rather than the parsed ResVoid, so callers
                    // learn only that the PUT succeeded.
                    response.invoke(BehaviorResult.postSuccess(Unit))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
