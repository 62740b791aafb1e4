/*
 * Requests the contact reward list with a bearer-token GET to support/contact/rewards, version
 * 1.0.0, and forwards the decoded list's result field to the caller. No request parameters are
 * passed. The request therefore carries only what comes from the shared BehaviorContext and the
 * fixed token type. The IResponse object turns either outcome into a BehaviorResult for the
 * response lambda.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.contact.ResContactRewardList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveContactRewardList(
    private val behaviorContext: BehaviorContext,
) {

    operator fun invoke(
        response: (BehaviorResult) -> Unit
    ) {
        // outputParameters is omitted here, unlike the other calls in this package.
        BehaviorExecutor<ResContactRewardList>(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            pathUrl = "support/contact/rewards",
            pathVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            clazz = ResContactRewardList::class.java,
            iResponse = object : BehaviorExecutor.IResponse<ResContactRewardList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                // The callback gets success.result, not the ResContactRewardList wrapper itself.
                override fun onSuccess(success: ResContactRewardList) {
                    response(BehaviorResult.postSuccess(success.result))
                }
            }).execute()
    }
}
