/*
 * Loads one notice by id with a GET to support/notice, version 1.0.0, and hands the decoded
 * ResNotice result to the caller. It uses BLOCK_BASIC rather than the BLOCK_BEARER token used by
 * the contact calls. Success and failure both reach the caller only as a BehaviorResult passed to
 * the response lambda.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.notice.ResNotice
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveNotice(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(
        noticeId: String,
        response: (BehaviorResult) -> Unit
    ) {

        // noticeId is sent under the key noticeID, the only parameter of the request.
        BehaviorExecutor<ResNotice>(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            pathUrl = "support/notice",
            pathVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            outputParameters = hashMapOf(Pair("noticeID", noticeId)),
            clazz = ResNotice::class.java,
            iResponse = object : BehaviorExecutor.IResponse<ResNotice> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResNotice) {
                    // Only success.result is passed on, wrapped by BehaviorResult.postSuccess.
                    response(BehaviorResult.postSuccess(success.result))
                }
            }).execute()
    }
}
