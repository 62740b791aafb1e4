/*
 * Passes the repository's config Single on unchanged; FetchBrandColorTheme builds on it.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import io.reactivex.Single

class FetchBuzzBoosterConfig(private val buzzBoosterConfigRepository: BuzzBoosterConfigRepository) {
    /**
     * Each call asks the repository again; whether that starts a new request is up to the
     * repository.
     */
    operator fun invoke(): Single<BuzzBoosterConfig> = buzzBoosterConfigRepository.fetchBuzzBoosterConfig()
}
