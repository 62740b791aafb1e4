/*
 * Stores a feed participate reply as a JSONObject, replaced on each mapper run; blank gives empty,
 * non-object text throws JSONException.
 */
package com.zenrovel.cashblock.business.data.behavior.service.feed.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import org.json.JSONObject

internal class ResFeedParticipate : BehaviorFactory() {
    /** The reply's JSON object; empty until mapper runs. */
    var result: JSONObject = JSONObject()
        private set

    override fun mapper(responseValue: String) {
        result = if (responseValue.isBlank()) JSONObject() else JSONObject(responseValue)
    }
}
