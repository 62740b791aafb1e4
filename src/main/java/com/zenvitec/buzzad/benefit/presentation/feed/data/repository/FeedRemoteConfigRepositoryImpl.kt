/*
 * Resolves the feed remote config for one unit id through three sources: a writable local cache, a
 * remote source and a default source. A fresh cached record is used as is, while an outdated or
 * unreadable one triggers a remote fetch. That fetch's result, or a fallback record, is written
 * back to the cache before it is used. Any error or null config left after that path is replaced
 * by the default source's config, and the mapper converts the chosen DTO to the domain value.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.repository

import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigReadOnlyDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigWritableDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRemoteConfig as FeedRemoteConfigDto
import com.zenvitec.buzzad.benefit.presentation.feed.data.mapper.FeedRemoteConfigMapper
import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedRemoteConfigRepository
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.dagger.base.qualifier.Local
import com.zenvitec.dagger.base.qualifier.Remote
import com.zenvitec.dagger.base.qualifier.UnitId
import com.zenvitec.lib.BuzzLog
import io.reactivex.Single

/**
 * Only the local source is writable; the remote and default sources, told apart by their
 * qualifiers, are only read.
 */
internal class FeedRemoteConfigRepositoryImpl(
    @UnitId private val unitId: String,
    private val localDataSource: FeedRemoteConfigWritableDataSource,
    @Remote private val remoteDataSource: FeedRemoteConfigReadOnlyDataSource,
    @Local private val defaultDataSource: FeedRemoteConfigReadOnlyDataSource,
    private val convertService: FeedRemoteConfigMapper
) : FeedRemoteConfigRepository {

    override fun load(): Single<FeedRemoteConfig> {
        BuzzLog.v("FeedRemoteConfigRepositoryImpl", "load()")
        // Wrapping cache outcomes in CacheResponse turns a cache failure into a value, so it
        // reaches flatMap as a branch instead of skipping straight to the default config.
        return localDataSource.load(unitId)
            .doOnError { BuzzLog.d("FeedRemoteConfigRepositoryImpl", "Failed to load from cache. Try to fetch from remote.") }
            .map<CacheResponse> { CacheResponse.Success(it) }
            .onErrorReturn { CacheResponse.Error(it) }
            .flatMap { cacheResponse ->
                when (cacheResponse) {
                    is CacheResponse.Success -> {
                        // An outdated cached record is refreshed from remote, keeping its config as the fallback
                        if (cacheResponse.record.isOutdated()) {
                            fetchRemoteConfig(cacheResponse.record.config)
                        } else {
                            Single.just(cacheResponse.record)
                        }
                    }

                    is CacheResponse.Error -> {
                        // No fallback config is passed here, so if the remote fetch also fails,
                        // the saved record holds a null config and the later non-null assertion
                        // sends load to the default config.
                        fetchRemoteConfig()
                    }

                    else -> {
                        // An exception thrown inside flatMap becomes an error signal, which
                        // onErrorResumeNext turns into the default config; errors raised by the
                        // mapper after that point are not caught here.
                        throw IllegalStateException("CacheResponse is invalid")
                    }
                }
            }
            .map { it.config!! }
            .onErrorResumeNext { loadDefaultConfig() }
            .map { convertService.transform(it) }
    }

    /**
     * Emits the remote record with its expiry normalized, or a fallback record wrapping config,
     * and caches whichever it emits.
     */
    private fun fetchRemoteConfig(config: FeedRemoteConfigDto? = null): Single<FeedRemoteConfigRecord> {
        return remoteDataSource.load()
            .doOnError { BuzzLog.d("FeedRemoteConfigRepositoryImpl", "Failed to load Remote Config from remote.") }
            .doOnSuccess { BuzzLog.d("FeedRemoteConfigRepositoryImpl", "Try to save the result of fetching Remote Config.") }
            .map {
                // Outdated is checked before lifespan, so a record that is both gets only the
                // outdated reset.
                when {
                    it.isOutdated() -> {
                        it.resetExpiresAtOnOutdated()
                    }

                    it.hasTooLongLifespan() -> {
                        it.resetExpiresAtOnLongLifespan()
                    }

                    else -> it
                }
            }
            .onErrorResumeNext {
                // On a failed fetch, fall back to a record holding the given config
                Single.just(
                    FeedRemoteConfigRecord(
                        unitId,
                        config
                    ).resetExpiresAtOnError()
                )
            }
            .flatMap {
                // A failed save is logged and swallowed, and the record is still emitted, so a
                // cache write error never fails load.
                localDataSource.save(unitId, it)
                    .doOnError { BuzzLog.d("FeedRemoteConfigRepositoryImpl", "Failed to save the fetched Remote Config.") }
                    .doOnComplete { BuzzLog.d("FeedRemoteConfigRepositoryImpl", "The result of fetched Remote Config is saved.") }
                    .onErrorComplete()
                    .toSingleDefault(it)
            }
    }

    private fun loadDefaultConfig(): Single<FeedRemoteConfigDto> {
        BuzzLog.d("FeedRemoteConfigRepositoryImpl", "Use the default config.")
        // Only the config is taken from the default source's record; its expiry data is ignored.
        return defaultDataSource.load().map { it.config }
    }

    companion object
}
