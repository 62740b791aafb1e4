/*
 * Holds the one started SDK object in a static field. init creates the core with an AuthManager
 * built from the config, stores the object, then registers a provider under "BuzzAdBenefit" in the
 * shared injection map. getInstance and instance throw IllegalStateException while the field is
 * null. benefitBaseComponent reads the provider back by the same key, so all three depend on init
 * having run first.
 */
package com.zenvitec.buzzad.benefit

import android.content.Context
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.di.BenefitBaseComponent
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigImpl
import com.zenvitec.lib.config.ConfigParams
import com.zenvitec.lib.config.RemoteConfig
import com.zenvitec.dagger.base.Injection

/**
 * The started SDK: its config, its core and the remote config of each unit. [init] starts it
 * once (com.zenvitec.sdk.ZenvitecSdk.initialize); [getInstance] fails before that.
 */
class BuzzAdBenefitBase private constructor(
    val core: BuzzAdBenefitCore,
    val config: BuzzAdBenefitBaseConfig,
) {
    /**
     * Built once per SDK object from the app id and the core's AuthManager; getRemoteConfig only
     * picks a unit's config from it.
     */
    private val remoteConfig: BuzzAdBenefitRemoteConfig =
        BuzzAdBenefitRemoteConfigImpl(core.applicationContext, config.appId, core.authManager)

    /** Whether the booster SDK has been started (ZenvitecSdk.initialize starts both). */
    val isBuzzBoosterEnabled: Boolean
        get() = runCatching { BuzzBooster.getInstance() }.isSuccess

    /** The shared objects that BuzzAdBenefitProvider, registered by [init], holds. */
    val benefitBaseComponent: BenefitBaseComponent
        get() = Injection.providerMap["BuzzAdBenefit"] as BenefitBaseComponent

    /**
     * A null unit id falls back to the default unit's config.
     */
    fun getRemoteConfig(unitId: String?): RemoteConfig =
        remoteConfig.getUnitConfig(unitId ?: ConfigParams.DEFAULT_UNIT_ID)

    companion object {
        @Volatile
        private var started: BuzzAdBenefitBase? = null

        @JvmStatic
        fun getInstance(): BuzzAdBenefitBase =
            checkNotNull(started) { "BuzzAdBenefit is not initialized. Call ZenvitecSdk.initialize first." }

        @get:JvmName("instance")
        val instance: BuzzAdBenefitBase
            get() = getInstance()

        @JvmStatic
        @Synchronized
        fun init(context: Context, config: BuzzAdBenefitBaseConfig) {
            // A second call is ignored, even with a different config. Synchronized keeps two
            // racing calls from both building a core.
            if (started != null) return
            val core = BuzzAdBenefitCore(context.applicationContext, config.appId, AuthManager(config))
            val base = BuzzAdBenefitBase(core, config)
            started = base
            Injection.providerMap["BuzzAdBenefit"] = BuzzAdBenefitProvider(base)
        }
    }
}
