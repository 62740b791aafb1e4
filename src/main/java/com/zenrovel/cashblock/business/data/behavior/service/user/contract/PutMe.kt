/*
 * Updates the current user's profile through a PUT to "user/me", version 1.0.0, using the
 * BLOCK_BEARER token type. Before the BehaviorExecutor is built from the BehaviorContext, the
 * invoke step assembles a parameter map that holds only the fields the caller supplied. Results
 * reach the caller only through the response lambda, wrapped by postFailure or postSuccess.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult.Companion.postFailure
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult.Companion.postSuccess
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PutMe(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        gender: Int? = null,
        birthDate: String? = null,
        response: (BehaviorResult) -> Unit
    ) {
        // The map is typed Any so that the Int gender and the String birthDate can share it.
        val params = hashMapOf<String, Any>()
        // Null fields are left out rather than sent as null. For example, gender = 1 and birthDate
        // = null give {"gender": 1}, and with both null the PUT still goes out with an empty map.
        gender?.let { params["gender"] = it }
        birthDate?.let { params["birthDate"] = it }
        BehaviorExecutor(context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            tokenVerifier = behaviorContext.behaviorVerifier,
            behaviorName = "user/me",
            behaviorVersion = "1.0.0",
            method = BehaviorExecutor.Method.PUT,
            params = params,
            responseConverter = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // Failure and success are both reported through the same callback as a
                    // BehaviorResult.
                    response(postFailure(failure))
                }

                override fun onSuccess(success: ResVoid) {
                    response(postSuccess(success.result))
                }
            }).execute()
    }
}
