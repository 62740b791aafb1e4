/*
 * Lets module code read a mission and post an action value for it through Mission. Calls go to a
 * MissionDataBehavior.Mission created lazily from the inherited behaviorContext. Each result
 * passes through the inherited sendResponse before it reaches the caller's callback.
 */
package com.zenrovel.cashblock.business.data.interact.service.mission

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.mission.MissionDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig

object MissionInteractor {

    class Mission internal constructor(
        private val blockContext: Context,
        private val blockConfig: IBlockConfig,
    ) : InteractDataContract(blockContext, blockConfig) {
        /**
         * Created on the first call and reused afterwards.
         */
        private val behavior: MissionDataBehavior.Mission by lazy {
            MissionDataBehavior.Mission(behaviorContext)
        }

        fun retrieveMission(
            missionId: String,
            response: (result: BehaviorResult) -> Unit
        ) {
            behavior.retrieveUser(missionId) { result ->
                this.sendResponse(result, response)
            }
        }

        /**
         * actionValue is forwarded as given along with missionId, and nothing here validates
         * either one.
         */
        fun postAction(
            missionId: String,
            actionValue: Int,
            response: (result: BehaviorResult) -> Unit
        ) {
            behavior.postAction(missionId, actionValue) { result ->
                this.sendResponse(result, response)
            }
        }

    }
}
