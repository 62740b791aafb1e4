/*
 * Exposes app settings and event logging, each class built on one BehaviorContext. Settings
 * forwards to one lazily made RetrieveSetting contract, and App writes events to Logcat under the
 * tag "CashBlock".
 */
package com.zenrovel.cashblock.business.data.behavior.service.app

import android.util.Log
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.app.contract.settings.RetrieveSetting

object AppDataBehavior {
    internal class Settings(private val behaviorContext: BehaviorContext) {
        private val retrieveSetting by lazy { RetrieveSetting(behaviorContext) }

        /**
         * keys pass through unchanged, null included.
         */
        fun retrieveSetting(keys: List<String>?, response: (BehaviorResult) -> Unit) {
            retrieveSetting.invoke(keys, response)
        }
    }

    internal class App(private val behaviorContext: BehaviorContext) {
        /** No event log request exists in this build: the event is only logged on the device. */
        fun postEventLog(eventKey: String, eventParam: HashMap<String, Any>?) {
            // orEmpty prints a null map as {}, for example "event open {}".
            Log.d("CashBlock", "event $eventKey ${eventParam.orEmpty()}")
        }
    }
}
