/*
 * Reward box open, single and list calls are held as function-typed properties. Each invokes its
 * callback synchronously with a Failure of code 0 and ignores its other arguments.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.notAvailable

/** No reward box request exists in this build: each call answers with a failure. */
object RewardBoxDataBehavior {
    internal class RewardBox(private val behaviorContext: BehaviorContext) {
        /**
         * Message: "reward box open is not available".
         */
        val postOpen: (userId: String, boxId: String, response: (BehaviorResult) -> Unit) -> Unit =
            { _, _, response -> response(notAvailable("reward box open")) }
        val retrieveBox: (boxId: String, response: (BehaviorResult) -> Unit) -> Unit =
            { _, response -> response(notAvailable("reward box")) }
        /**
         * A null or empty boxList gets the same failure as any other.
         */
        val retrieveBoxList: (boxList: List<String>?, response: (BehaviorResult) -> Unit) -> Unit =
            { _, response -> response(notAvailable("reward box list")) }
    }
}
