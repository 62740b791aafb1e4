/*
 * Keeps a banner direct reward reply as a JSONObject: a blank body maps to an empty object, while
 * a non-object body makes mapper throw JSONException.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.banner

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import org.json.JSONObject

internal class ResBannerDirectReward : BehaviorFactory() {
    /** The reply's JSON object; empty until mapper runs. */
    var bannerReward: JSONObject = JSONObject()
        private set

    override fun mapper(responseValue: String) {
        bannerReward = if (responseValue.isBlank()) JSONObject() else JSONObject(responseValue)
    }
}
