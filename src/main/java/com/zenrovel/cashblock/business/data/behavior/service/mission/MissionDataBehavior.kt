/*
 * Mission user and action calls whose callback runs before the call returns, with Failure code 0;
 * missionId and actionValue are ignored.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.notAvailable

/** No mission request exists in this build: each call answers with a failure. */
object MissionDataBehavior {
    internal class Mission(private val behaviorContext: BehaviorContext) {
        /**
         * Reports "mission is not available".
         */
        fun retrieveUser(missionId: String, response: (BehaviorResult) -> Unit) = response(notAvailable("mission"))

        /**
         * Reports "mission action is not available" whatever actionValue is.
         */
        fun postAction(missionId: String, actionValue: Int, response: (BehaviorResult) -> Unit) =
            response(notAvailable("mission action"))
    }
}
