/*
 * Handles reward-box calls: opening a box, fetching one box and fetching a list of boxes.
 * RewardBox forwards each call's arguments unchanged to a lazily built behavior. It wraps the
 * caller's callback so every result goes through the inherited sendResponse first.
 */
package com.zenrovel.cashblock.business.data.interact.service.rewardbox

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.RewardBoxDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig

internal object RewardBoxInteractor {
    class RewardBox(
        private val context: Context,
        private val blockConfig: IBlockConfig,
    ) : InteractDataContract(context, blockConfig) {
        private val behavior: RewardBoxDataBehavior.RewardBox by lazy { RewardBoxDataBehavior.RewardBox(behaviorContext) }

        /**
         * The callback is passed as an ordinary third argument rather than a trailing lambda,
         * which has the same effect.
         */
        fun postOpen(
            userId: String,
            boxId: String,
            response: ((BehaviorResult) -> Unit)
        ) : Unit = behavior.postOpen.invoke(
            userId,
            boxId,
            { result -> sendResponse(result, response) }
        )

        fun retrieveBox(
            boxId: String,
            response: ((BehaviorResult) -> Unit),
        ) = behavior.retrieveBox.invoke(
            boxId,
        ) { result -> sendResponse(result, response) }

        /**
         * boxList defaults to null and is forwarded as-is, so the behavior decides what a missing
         * list means.
         */
        fun retrieveBoxList(
            boxList: List<String>? = null,
            response: ((BehaviorResult) -> Unit),
        ) = behavior.retrieveBoxList.invoke(
            boxList,
        ) { result -> sendResponse(result, response) }
    }
}
