/*
 * Turns a login response body into a UserLogin. The mapper parses the string as JSON and reads
 * five fields, turning ageVerified and tokenType into their domain types through their from
 * functions.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.response.login

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.cashblock.domain.model.user.entity.UserLogin
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue

import org.json.JSONObject

internal class ResLogin: BehaviorFactory() {
    /* result */
    var result = UserLogin()
        /**
         * Only mapper replaces the default UserLogin(). If mapper was never called, readers see
         * that default.
         */
        private set

    override fun mapper(responseValue: String) {
        // JSONObject throws JSONException on a body that is not a JSON object, so mapper does not
        // complete and result keeps its earlier value.
        val json = JSONObject(responseValue)
        result = UserLogin(
            userId = json.toStringValue("userID"),
            ageVerified = AgeVerifiedType.from(json.toBooleanValue("ageVerified")),
            accessToken = json.toStringValue("accessToken"),
            tokenType = BlockNetworkTokenType.from(json.toStringValue("tokenType")),
            unitType = json.toStringValue("unitType")
        )
    }
}
