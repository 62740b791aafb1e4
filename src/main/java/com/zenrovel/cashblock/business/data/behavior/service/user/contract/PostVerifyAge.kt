/*
 * Sends a birth date to the "user/age" behavior, version 1.0.0, as a POST with the BLOCK_BEARER
 * token type. Invoking the class builds a BehaviorExecutor from the BehaviorContext's context,
 * appId and verifier, then executes it. The outcome reaches the caller only through the response
 * lambda, as a BehaviorResult produced by postFailure or postSuccess.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult.Companion.postFailure
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult.Companion.postSuccess
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostVerifyAge(private val behaviorContext: BehaviorContext) {
    /**
     * The birthDate string is passed through without parsing or format checks, so its format must
     * match what the server accepts.
     */
    operator fun invoke(
        birthDate: String,
        response: (BehaviorResult) -> Unit
    ) {
        BehaviorExecutor(context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType =  BlockNetworkTokenType.BLOCK_BEARER,
            tokenVerifier = behaviorContext.behaviorVerifier,
            behaviorName = "user/age",
            behaviorVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf("birthDate" to birthDate),
            responseConverter = ResVoid::class.java,
            responseCallback = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // Failures come back wrapped by postFailure rather than as exceptions.
                    response(postFailure(failure))
                }

                override fun onSuccess(success: ResVoid) {
                    // A success carries only ResVoid's result, with no user data attached.
                    response(postSuccess(success.result))
                }
            }).execute()
    }
}
