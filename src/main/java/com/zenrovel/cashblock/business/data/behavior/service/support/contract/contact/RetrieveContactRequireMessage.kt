/*
 * Fetches the contact reward info for one advertise relation and passes the decoded result to the
 * caller's callback. The class holds only the shared BehaviorContext. Each invoke builds one
 * BehaviorExecutor for a bearer-token GET to support/contact/reward/info, version 1.0.0, and
 * starts it with execute. Its outcome comes back through the IResponse object, whose two branches
 * both end in the same response lambda.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.contact.ResContactRewardRequireMessage
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveContactRequireMessage(
    private val behaviorContext: BehaviorContext,
) {

    operator fun invoke(
        advertiseId: String,
        response: (BehaviorResult) -> Unit
    ) {
        // advertiseId is sent as the only parameter, under the key advertiseID, the same key
        // PostContactReward uses. clazz must match the generic type so that onSuccess receives a
        // ResContactRewardRequireMessage.
        BehaviorExecutor<ResContactRewardRequireMessage>(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            pathUrl = "support/contact/reward/info",
            pathVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            outputParameters = hashMapOf(
                Pair("advertiseID", advertiseId)
            ),
            clazz = ResContactRewardRequireMessage::class.java,
            iResponse = object : BehaviorExecutor.IResponse<ResContactRewardRequireMessage> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The failure is wrapped unchanged, so the caller sees the executor's own
                    // failure value.
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResContactRewardRequireMessage) {
                    // Only the result field is forwarded; the rest of the response object stays
                    // here.
                    response(BehaviorResult.postSuccess(success.result))
                }
            }).execute()
    }
}
