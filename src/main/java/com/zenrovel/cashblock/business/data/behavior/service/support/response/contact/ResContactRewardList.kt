/*
 * Turns the contact reward reply into Result items. mapper accepts either a bare array or an
 * object holding a "list" array.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.response.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import org.json.JSONArray
import org.json.JSONObject

internal class ResContactRewardList : BehaviorFactory() {
    /** The reply's items (its "list" array, or the reply itself when it is an array). */
    var result: List<Result>? = null
        private set

    override fun mapper(responseValue: String) {
        val text = responseValue.trim()
        val array = when {
            text.isEmpty() -> JSONArray()
            text.startsWith("[") -> JSONArray(text)
            else -> JSONObject(text).optJSONArray("list") ?: JSONArray()
        }
        // Non-object elements are skipped, so [{"a":1}, 5] yields one Result. Blank text or a
        // missing "list" gives an empty list; result stays null only until mapper runs.
        result = (0 until array.length()).mapNotNull { array.optJSONObject(it) }.map { Result(it) }
    }

    data class Result(val data: JSONObject)
}
