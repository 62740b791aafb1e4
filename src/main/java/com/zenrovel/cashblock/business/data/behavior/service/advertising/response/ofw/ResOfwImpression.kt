/*
 * Stores an impression reply as a JSONObject, replaced on each mapper run; blank gives empty, and
 * text that is not an object throws JSONException.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import org.json.JSONObject

internal class ResOfwImpression : BehaviorFactory() {
    /** The reply's JSON object; empty until mapper runs. */
    var result: JSONObject = JSONObject()
        private set

    override fun mapper(responseValue: String) {
        result = if (responseValue.isBlank()) JSONObject() else JSONObject(responseValue)
    }
}
