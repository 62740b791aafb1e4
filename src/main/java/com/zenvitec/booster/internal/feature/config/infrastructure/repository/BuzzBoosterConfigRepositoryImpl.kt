package com.zenvitec.booster.internal.feature.config.infrastructure.repository

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource
import io.reactivex.Single

/**
 * Asks the server each time and keeps what it says; when the server cannot be reached the kept
 * config is used, and without one the call fails.
 */
internal class BuzzBoosterConfigRepositoryImpl(
    private val localSource: LocalBuzzBoosterConfigDataSource,
    private val remoteSource: RemoteBuzzBoosterConfigDataSource,
) : BuzzBoosterConfigRepository {
    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> =
        remoteSource.fetchBuzzBoosterConfig()
            .doOnSuccess { localSource.saveBuzzBoosterConfig(it) }
            .onErrorResumeNext { error: Throwable ->
                localSource.fetchBuzzBoosterConfig()?.let { Single.just(it) } ?: Single.error(error)
            }
            .map { it.toModel() }
}
