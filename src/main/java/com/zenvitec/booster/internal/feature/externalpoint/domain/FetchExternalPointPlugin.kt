/*
 * Wraps the config use case so callers get only the external point plugin. Invoking it runs the
 * config fetch and maps the config to its plugins.externalPoint value, and config errors pass
 * through unchanged.
 */
package com.zenvitec.booster.internal.feature.externalpoint.domain

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import io.reactivex.Single

/**
 * A use case to fetch [ExternalPointPlugin] value of the [ExternalPointPlugin] from [BuzzBoosterConfig]
 */
internal class FetchExternalPointPlugin(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) {
    operator fun invoke(): Single<ExternalPointPlugin> =
        fetchBuzzBoosterConfig()
            .map { it.plugins.externalPoint }
}
