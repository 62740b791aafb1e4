/*
 * Handles reward-content requests: listing content for a user and device, and reporting that a
 * reward was completed. RewardContent passes arguments in the same order to a behavior created on
 * first use from behaviorContext. Each result is routed through the inherited sendResponse before
 * it reaches the caller's callback.
 */
package com.zenrovel.cashblock.business.data.interact.service.rewardcontent

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.RewardContentDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig

internal object RewardContentInteractor {
    class RewardContent(
        private val context: Context,
        private val blockConfig: IBlockConfig,
    ) : InteractDataContract(context, blockConfig) {
        private val behavior: RewardContentDataBehavior.RewardContent by lazy {
            RewardContentDataBehavior.RewardContent(behaviorContext)
        }

        /**
         * Unlike the news list, this request has no defaults: lastId, limit and rewardContentType
         * must all be supplied, and they are forwarded unchanged.
         */
        fun requestContentList(
            userId: String,
            deviceAdId: String,
            lastId: String,
            limit: Int,
            rewardContentType: String,
            response: ((BehaviorResult) -> Unit)
        ) = behavior.requestContentList.invoke(
            userId,
            deviceAdId,
            lastId,
            limit,
            rewardContentType,
        ) { result -> sendResponse(result, response) }

        /**
         * Only the user ID and content ID are sent, and the result reaches the callback after
         * sendResponse.
         */
        fun requestRewardCompleted(userId: String, rewardContentId: String, response: ((BehaviorResult) -> Unit),) = behavior.requestRewardCompleted.invoke(
            userId,
            rewardContentId,
        ) { result -> sendResponse(result, response) }
    }
}
