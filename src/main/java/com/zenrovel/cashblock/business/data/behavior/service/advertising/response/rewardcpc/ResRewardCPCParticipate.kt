/*
 * Keeps the reward CPC participate reply as a JSONObject, set only by mapper: blank gives an empty
 * object, and non-object text throws JSONException.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import org.json.JSONObject

internal class ResRewardCPCParticipate : BehaviorFactory() {
    /** The reply's JSON object; empty until mapper runs. */
    var bannerRewardParticipate: JSONObject = JSONObject()
        private set

    override fun mapper(responseValue: String) {
        bannerRewardParticipate = if (responseValue.isBlank()) JSONObject() else JSONObject(responseValue)
    }
}
