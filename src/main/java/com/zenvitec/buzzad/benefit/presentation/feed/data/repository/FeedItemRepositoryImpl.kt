/*
 * Serves feed-item loads for the hub from two FeedItemDataSource instances, a cache and a remote
 * one, and keeps the cache filled from remote results. Both loads pass through load, which spreads
 * the FeedLoadRequest into positional arguments.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.repository

import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedLoadRequest
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository
import io.reactivex.Single

/**
 * Fetches from the remote source and adds what arrives to the cache; loadCache reads the cache
 * only, and reset clears both.
 */
internal class FeedItemRepositoryImpl(
    private val cacheDataSource: FeedItemDataSource,
    private val remoteDataSource: FeedItemDataSource,
    private val benefitSettings: BenefitSettings,
) : FeedItemRepository {
    /**
     * save runs only after the remote Single succeeds, so an error leaves the cache untouched; the
     * list that is saved is the same one emitted downstream.
     */
    override fun fetchItems(request: FeedLoadRequest): Single<List<FeedListItem>> =
        load(remoteDataSource, request).doOnSuccess { cacheDataSource.save(it) }

    override fun loadCache(request: FeedLoadRequest): Single<List<FeedListItem>> = load(cacheDataSource, request)

    override fun reset() {
        // The cache is reset first; if that reset throws, the remote reset is skipped.
        cacheDataSource.reset()
        remoteDataSource.reset()
    }

    /**
     * Arguments go by position, so their order must follow the parameter order of
     * FeedItemDataSource.load.
     */
    private fun load(dataSource: FeedItemDataSource, request: FeedLoadRequest) =
        dataSource.load(
            request.shouldRefresh,
            request.inputTypes,
            request.categories,
            request.cpsCategories,
            request.autoPlay,
            request.requestTarget,
            request.campaignType,
            request.forceRevenueType,
        )
}
