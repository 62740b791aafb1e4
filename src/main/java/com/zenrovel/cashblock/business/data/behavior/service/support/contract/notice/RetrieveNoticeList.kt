/*
 * Fetches one page of notices with a BLOCK_BASIC GET to support/notices, version 1.0.0. offset and
 * limit are sent as request parameters, and the decoded ResNoticeList result goes to the caller's
 * callback. No paging position is kept between calls, so the caller chooses each page.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.notice.ResNoticeList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveNoticeList(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * The defaults send offset 0 and limit 50. For the page after that, a caller passes offset =
     * 50; nothing here advances the offset.
     */
    operator fun invoke(
        offset: Int = 0,
        limit: Int = 50,
        response: (BehaviorResult) -> Unit
    ) {
        BehaviorExecutor<ResNoticeList>(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            pathUrl = "support/notices",
            pathVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            outputParameters = hashMapOf(
                Pair("offset", offset),
                Pair("limit", limit)
            ),
            clazz = ResNoticeList::class.java,
            iResponse = object : BehaviorExecutor.IResponse<ResNoticeList> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResNoticeList) {
                    // Failure and success each reach response exactly once per execute callback.
                    response(BehaviorResult.postSuccess(success.result))
                }
            }).execute()
    }
}
