/*
 * Fetches app settings with a GET call whose parameters hold the app ID and, when given, a
 * comma-joined list of keys. A BehaviorExecutor built from the shared BehaviorContext runs the
 * call. The caller's callback receives a BehaviorResult in both outcomes: a failure is wrapped as
 * is, and a success carries the parsed SettingData.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app.contract.settings

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.app.response.settings.ResSettings
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveSetting(
    private val behaviorContext: BehaviorContext
) {
    /**
     * If keys is null or empty, no keys parameter is sent at all, so the request carries only
     * appID.
     */
    operator fun invoke(
        keys: List<String>? = null,
        response: (BehaviorResult) -> Unit
    ) {
        val parameters = hashMapOf<String, Any>(
            "appID" to behaviorContext.appId
        ).also {
            // The keys parameter is added only when the list has entries; for example, listOf("a",
            // "b") is sent as "a,b".
            if (keys.isNullOrEmpty().not())
                it["keys"] = keys?.joinToString(",") ?: ""
        }
        // execute() is called straight on the new executor, and response runs from whichever of
        // the two callbacks the executor invokes.
        BehaviorExecutor(
            behaviorContext.context,
            behaviorContext.appId,
            BlockNetworkTokenType.BLOCK_BASIC,
            null,
            behaviorContext.behaviorVerifier,
            "app/settings/cashblock",
            "1.0.0",
            BehaviorExecutor.Method.GET,
            null,
            parameters,
            ResSettings::class.java,
            object : BehaviorExecutor.IResponse<ResSettings> {
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

                override fun onSuccess(success: ResSettings) {
                    // Only the SettingData held in result is passed on, not the ResSettings
                    // wrapper.
                    response(BehaviorResult.postSuccess(value = success.result))
                }
            }
        ).execute()
    }
}
