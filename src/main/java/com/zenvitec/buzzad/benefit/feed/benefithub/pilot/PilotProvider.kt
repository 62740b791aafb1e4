/*
 * Builds, once per provider instance, a fixed chain of feed remote config objects: a preference
 * store backs the cache source, a families-policy check goes into the remote source, and both join
 * a default source and mapper in the repository, which feeds the use case and then the service.
 * Everything is created eagerly, top to bottom, when the provider is constructed.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.pilot

import android.content.Context
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigCacheDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigDefaultDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigRemoteDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.mapper.FeedRemoteConfigMapper
import com.zenvitec.buzzad.benefit.presentation.feed.data.repository.FeedRemoteConfigRepositoryImpl
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedRemoteConfigUseCase
import retrofit2.Retrofit

/**
 * Builds the feed remote config dependencies for Pilot and exposes the resulting
 * [FeedRemoteConfigService] for the given unit.
 */
class PilotProvider(
    val unitId: String,
    private val retrofit: Retrofit,
    private val applicationContext: Context,
    private val buzzAdBenefitBaseConfig: BuzzAdBenefitBaseConfig,
    private val authManager: AuthManager,
) {
    /**
     * The store name depends only on appId, not unitId, so providers for different units of the
     * same app use the same preference file.
     */
    private val preferenceStore = PreferenceStore(
        applicationContext,
        "buzzad.benefit.${buzzAdBenefitBaseConfig.appId}",
    )
    private val cacheDataSource = FeedRemoteConfigCacheDataSource(preferenceStore)

    /**
     * Used only by the remote data source below. Each property must stay declared after the
     * properties it uses, because initializers run in declaration order.
     */
    private val familiesPolicyUseCase =
        IsRestrictedByFamiliesPolicyUseCase(buzzAdBenefitBaseConfig, authManager)
    private val remoteDataSource = FeedRemoteConfigRemoteDataSource(
        applicationContext,
        unitId,
        retrofit,
        familiesPolicyUseCase,
    )
    private val defaultDataSource = FeedRemoteConfigDefaultDataSource()
    private val mapper = FeedRemoteConfigMapper()
    /**
     * All three sources and the mapper reach the service only through this repository, which is
     * scoped by unitId.
     */
    private val repository = FeedRemoteConfigRepositoryImpl(
        unitId,
        cacheDataSource,
        remoteDataSource,
        defaultDataSource,
        mapper,
    )
    private val useCase = FeedRemoteConfigUseCase(repository)
    private val service = FeedRemoteConfigService(unitId, useCase)

    /**
     * Returns the same service built at construction on every access, so callers share one
     * instance.
     */
    val feedRemoteConfigService: FeedRemoteConfigService
        get() = service
}
