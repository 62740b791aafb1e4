/*
 * Fetches the offerwall list for one block service with a bearer-authenticated GET to the
 * advertising/offerwalls role, version 1.2.0. The invoke operator builds a query map and hands it,
 * together with the context's app ID and verifier, to a BehaviorExecutor. It then turns the
 * executor's success or failure callback into a BehaviorResult and passes that to the caller's
 * response function.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveList(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(
        blockServiceId: String,
        tabId: String? = null,
        response: (BehaviorResult) -> Unit,
    ) {
        // The map is typed Any so it can also hold the optional tab ID. With blockServiceId "b1"
        // and tabId null, the query carries only blockServiceID.
        val payload = hashMapOf<String, Any>(
            "blockServiceID" to blockServiceId,
        ).also {
            // A null tabId leaves the key out entirely rather than sending a null value.
            if (tabId != null) {
                it["tabID"] = tabId
            }
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            role = "advertising/offerwalls",
            version = "1.2.0",
            method = BehaviorExecutor.Method.GET,
            query = payload,
            dataClass = ResOfwList::class.java,
            listener = object : BehaviorExecutor.IResponse<ResOfwList> {
                override fun onSuccess(success: ResOfwList) {
                    // Only the result field of the parsed response reaches the caller.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
