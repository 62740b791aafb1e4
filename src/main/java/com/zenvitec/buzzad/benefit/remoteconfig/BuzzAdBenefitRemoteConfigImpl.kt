/*
 * Builds per-unit remote-config request parameters from the app id, the current ad id and the auth
 * token. It keeps one RemoteConfig for each distinct parameter set and hands that same instance
 * back on later calls.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import android.content.Context
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.RemoteConfig

internal class BuzzAdBenefitRemoteConfigImpl(
    private val context: Context,
    @AppId private val appId: String,
    private val authManager: AuthManager,
) : BuzzAdBenefitRemoteConfig {
    /**
     * Looked up by ConfigParams equality. Entries are never removed, so each distinct parameter
     * set stays cached for as long as this object lives.
     */
    private val configs: MutableMap<ConfigParams, RemoteConfig> = mutableMapOf()

    private fun buildConfigParams(unitId: String) =
        ConfigParams.Builder(appId)
            .unitId(unitId)
            .ifa(authManager.userProfile.adId)
            .sdkName("BuzzAdBenefit")
            .sdkVersion("5.23.1")
            .sdkVersionCode(52311)
            .authToken(authManager.authToken)
            .build()

    /**
     * Parameters are rebuilt on every call, so the ad id and token are read fresh each time before
     * the cache lookup.
     */
    override fun getUnitConfig(unitId: String) =
        buildConfigParams(unitId).let { configParams ->
            configs[configParams] ?: RemoteConfig(context, configParams).also {
                configs[configParams] = it
            }
        }
}
