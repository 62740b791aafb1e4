/*
 * Logs a user in through a PUT to "user/login/cashBlock", version 1.0.0. Unlike the other user
 * contracts, it uses the BLOCK_BASIC token type. The invoke step builds a BehaviorExecutor from
 * the BehaviorContext with five named parameters and asks for the reply to be converted into
 * ResLogin. On success, the UserLogin that ResLogin mapped is handed to the response lambda
 * through postSuccess. On failure, the lambda gets postFailure instead.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract.login

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult.Companion.postFailure
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult.Companion.postSuccess
import com.zenrovel.cashblock.business.data.behavior.service.user.response.login.ResLogin
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.user.entity.UserLogin

internal class PutLogin(private val behaviorContext: BehaviorContext) {
    /**
     * Here gender is a String, whereas PutMe takes it as an Int. deviceAdid defaults to an empty
     * string, so a login without an ADID still sends the key.
     */
    operator fun invoke(
        appUserId: String,
        deviceAdid: String = "",
        gender: String,
        birthDate: String,
        response: (BehaviorResult) -> Unit
    ) {
        // appId from the context is used twice: once to configure the executor and once as the
        // "appID" body parameter.
        BehaviorExecutor(context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            tokenVerifier = behaviorContext.behaviorVerifier,
            behaviorName = "user/login/cashBlock",
            behaviorVersion = "1.0.0",
            method = BehaviorExecutor.Method.PUT,
            params = hashMapOf(
                "appID" to behaviorContext.appId,
                "appUserID" to appUserId,
                "deviceADID" to deviceAdid,
                "gender" to gender,
                "birthDate" to birthDate,
            ),
            responseConverter = ResLogin::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResLogin> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(postFailure(failure))
                }

                override fun onSuccess(success: ResLogin) {
                    // success.result is the UserLogin that ResLogin's mapper built from the
                    // response body.
                    response(postSuccess(success.result))
                }
            }).execute()
    }
}
