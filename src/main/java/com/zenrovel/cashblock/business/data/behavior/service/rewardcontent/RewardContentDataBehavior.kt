/*
 * Reward content list and completion calls are held as function-typed properties. Each calls its
 * callback before returning, with Failure code 0, ignoring the user, paging and type arguments.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcontent

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.notAvailable

/** No reward content request exists in this build: each call answers with a failure. */
object RewardContentDataBehavior {
    internal class RewardContent(private val behaviorContext: BehaviorContext) {
        /**
         * Message: "reward content list is not available", for any limit or lastId.
         */
        val requestContentList: (userId: String, deviceAdId: String, lastId: String, limit: Int, rewardContentType: String, response: (BehaviorResult) -> Unit) -> Unit =
            { _, _, _, _, _, response -> response(notAvailable("reward content list")) }
        /**
         * Message: "reward content completion is not available".
         */
        val requestRewardCompleted: (userId: String, rewardContentId: String, response: (BehaviorResult) -> Unit) -> Unit =
            { _, _, response -> response(notAvailable("reward content completion")) }
    }
}
