package com.zenvitec.buzzad.benefit.config

import com.zenvitec.lib.config.RemoteConfig

/** The remote config of each unit. */
interface BuzzAdBenefitRemoteConfig {
    fun getUnitConfig(unitId: String): RemoteConfig
}
