package com.zenvitec.buzzad.benefit.config

import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig

/**
 * The settings the SDK is started with: the app id, the default feed unit, and the unit and
 * feature configs registered for it. A lookup that finds nothing registered gives null.
 */
open class BuzzAdBenefitBaseConfig(
    val appId: String,
    val feedConfig: FeedConfig?,
    private val unitConfigs: Map<String, Any> = emptyMap(),
    private val featureConfigs: Map<ConfigurableFeature, Any> = emptyMap(),
    private val familiesPolicyModeEnabled: Boolean = false,
) {
    fun <T> getUnitConfig(type: Class<T>): T? {
        if (type.isInstance(feedConfig)) return type.cast(feedConfig)
        return unitConfigs.values.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
    }

    fun <T> getUnitConfig(unitId: String, type: Class<T>): T? {
        if (feedConfig?.unitId == unitId && type.isInstance(feedConfig)) return type.cast(feedConfig)
        return unitConfigs[unitId]?.takeIf { type.isInstance(it) }?.let { type.cast(it) }
    }

    fun <T> getFeatureConfig(feature: ConfigurableFeature, type: Class<T>): T? =
        featureConfigs[feature]?.takeIf { type.isInstance(it) }?.let { type.cast(it) }

    fun isFamiliesPolicyModeEnabled(): Boolean = familiesPolicyModeEnabled
}
