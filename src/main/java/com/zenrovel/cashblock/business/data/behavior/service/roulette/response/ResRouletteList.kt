/*
 * Keeps the roulette list reply as raw JSON. Blank or whitespace-only text yields an empty object;
 * malformed text makes the JSONObject constructor throw.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import org.json.JSONObject

internal class ResRouletteList : BehaviorFactory() {
    /** The reply's JSON object; empty until mapper runs. */
    var result: JSONObject = JSONObject()
        private set

    override fun mapper(responseValue: String) {
        result = if (responseValue.isBlank()) JSONObject() else JSONObject(responseValue)
    }
}
