/*
 * Loads the offerwall tab definitions for the app with a GET to advertising/offerwall/tabs,
 * version 1.0.0. Unlike the list and main requests, it takes no block service ID and uses the
 * basic token type instead of bearer. Its only query entry is the context's app ID. The executor's
 * outcome is wrapped in a BehaviorResult and passed to the response function.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwTabs
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveTabs(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(response: (BehaviorResult) -> Unit) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            role = "advertising/offerwall/tabs",
            version = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            query = hashMapOf(
                "appID" to behaviorContext.appId
            ),
            dataClass = ResOfwTabs::class.java,
            listener = object : BehaviorExecutor.IResponse<ResOfwTabs> {
                override fun onSuccess(success: ResOfwTabs) {
                    // The caller receives the result field, not the ResOfwTabs wrapper.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
