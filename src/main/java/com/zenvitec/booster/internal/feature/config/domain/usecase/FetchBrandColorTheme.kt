/*
 * Narrows the config fetch to its brand colour theme. An error from the config Single passes
 * through map as the same error.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import io.reactivex.Single

/**
 * The brand colours of the fetched config.
 */
class FetchBrandColorTheme(private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig) {
    operator fun invoke(): Single<BrandColorTheme> = fetchBuzzBoosterConfig().map { it.brandColorTheme }
}
