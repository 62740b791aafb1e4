/*
 * Keeps the reward CPC campaign reply as a JSONObject: a blank body maps to an empty object, and
 * non-object text makes mapper throw JSONException.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import org.json.JSONObject

internal class ResRewardCPCCampaign : BehaviorFactory() {
    /** The reply's JSON object; empty until mapper runs. */
    var bannerRewardCampaign: JSONObject = JSONObject()
        private set

    override fun mapper(responseValue: String) {
        bannerRewardCampaign = if (responseValue.isBlank()) JSONObject() else JSONObject(responseValue)
    }
}
