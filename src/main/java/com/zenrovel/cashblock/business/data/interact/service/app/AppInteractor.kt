/*
 * Gives code in this module two thin entry points over the app data behaviors: Settings fetches
 * settings and App posts event logs. Each class creates its behavior lazily from the inherited
 * behaviorContext and forwards every call to it. Settings results pass through the inherited
 * sendResponse before they reach the caller's callback.
 */
package com.zenrovel.cashblock.business.data.interact.service.app

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.app.AppDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import java.util.HashMap

object AppInteractor {

    class Settings internal constructor(
        private val context: Context,
        private val blockConfig: IBlockConfig,
    ) : InteractDataContract(context, blockConfig) {
        /**
         * Built on first use and reused afterwards, so no behavior exists until a method runs.
         */
        private val behavior: AppDataBehavior.Settings by lazy {
            AppDataBehavior.Settings(behaviorContext)
        }

        fun retrieveSettings(
            keys: List<String>? = null,
            response: (result: BehaviorResult) -> Unit
        ) {
            behavior.retrieveSetting(keys) { result ->
                this.sendResponse(result, response)
            }
        }
    }

    class App internal constructor(
        private val context: Context,
        private val blockConfig: IBlockConfig,
    ) : InteractDataContract(context, blockConfig) {
        private val behavior: AppDataBehavior.App by lazy {
            AppDataBehavior.App(behaviorContext)
        }

        /**
         * Fire-and-forget: there is no callback and no sendResponse, so the caller never sees a
         * result.
         */
        fun postEventLog(
            eventKey: String,
            eventParam: HashMap<String, Any>? = null,
        ) {
            behavior.postEventLog(eventKey, eventParam)
        }

    }

}
