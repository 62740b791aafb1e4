package com.zenrovel.cashblock.business.data.behavior.service.support.response.notice

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import org.json.JSONObject

internal class ResNotice : BehaviorFactory() {
    /** The reply's item; null until mapper runs or when the reply holds none. */
    var result: Result? = null
        private set

    override fun mapper(responseValue: String) {
        result = if (responseValue.isBlank()) null else Result(JSONObject(responseValue))
    }

    data class Result(val data: JSONObject)
}
