/*
 * Requests the offerwall main data for a block service with a bearer-authenticated GET to
 * advertising/offerwalls/blockMain, version 1.0.0. The invoke operator passes the shared
 * BehaviorContext's context, app ID and verifier into a BehaviorExecutor. It then turns the
 * executor's success or failure callback into a BehaviorResult for the caller.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwMain
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveMain(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(
        blockServiceId: String,
        response: (BehaviorResult) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            role = "advertising/offerwalls/blockMain",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            query = hashMapOf(
                "appID" to behaviorContext.appId,
                "blockServiceID" to blockServiceId,
            ),
            dataClass = ResOfwMain::class.java,
            listener = object : BehaviorExecutor.IResponse<ResOfwMain> {
                override fun onSuccess(success: ResOfwMain) {
                    // Only the result field of ResOfwMain reaches the caller.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
