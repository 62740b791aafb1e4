/*
 * Keeps one cached feed repository, list loader and pair of reward use cases for each feed unit
 * id, creating each lazily on first request through a single process-wide manager. The repository
 * combines a cache data source, a remote data source and the unit's benefit settings. The list
 * loader and the local reward use case both reach that same repository through
 * getFeedItemRepository. reset discards a unit's loader and repository, so the next request
 * rebuilds them, while the reward use cases stay cached.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.CacheFeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.RemoteFeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.repository.FeedItemRepositoryImpl
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedListItemLoader
import com.zenvitec.buzzad.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository

internal class FeedItemLoaderManager private constructor(
    private val unitManager: UnitManager,
) {

    /**
     * Every map is keyed only by FeedConfig.unitId, so two configs with the same unitId share
     * entries even if their other fields differ.
     */
    private val feedListItemLoaders = mutableMapOf<String, FeedListItemLoader>()
    private val feedItemRepositories = mutableMapOf<String, FeedItemRepository>()

    private val localRewardUseCases = mutableMapOf<String, LocalComputeTotalRewardUseCase>()
    private val remoteRewardUseCases = mutableMapOf<String, RemoteRetrieveTotalRewardUseCase>()

    companion object {
        private var instance: FeedItemLoaderManager? = null

        // Only the first call's unitManager is used; later calls return the existing instance and
        // ignore their argument.
        fun getInstance(unitManager: UnitManager): FeedItemLoaderManager {
            var loader = instance
            if (loader == null) {
                loader = FeedItemLoaderManager(unitManager)
                instance = loader
            }

            return loader
        }

        // Does nothing if getInstance has never been called.
        fun reset(feedUnitId: String) {
            instance?.reset(feedUnitId)
        }
    }

    fun getFeedItemRepository(
        feedConfig: FeedConfig
    ): FeedItemRepository {
        // The benefit settings are read from unitManager once, when the repository is first built
        // for this unit.
        return feedItemRepositories.getOrPut(feedConfig.unitId) {
            FeedItemRepositoryImpl(
                CacheFeedItemDataSource(),
                RemoteFeedItemDataSource(
                    feedConfig,
                    unitManager,
                ),
                unitManager.getBenefitSettings(feedConfig.unitId)
            )
        }
    }

    fun getFeedListItemLoader(feedConfig: FeedConfig): FeedListItemLoader {
        // The loader wraps the repository cached for the unit, building it first if needed.
        return feedListItemLoaders.getOrPut(feedConfig.unitId) {
            FeedListItemLoader(
                getFeedItemRepository(feedConfig)
            )
        }
    }

    fun getLocalComputeTotalRewardUseCase(feedConfig: FeedConfig): LocalComputeTotalRewardUseCase {
        return localRewardUseCases.getOrPut(feedConfig.unitId) {
            // The callback goes through getFeedItemRepository, so each call returns the repository
            // currently cached for the unit, or builds a new one if reset removed it.
            LocalComputeTotalRewardUseCase(object : LocalComputeTotalRewardUseCase.FeedItemRepositoryLoader {
                override fun loadRepository(): FeedItemRepository {
                    return getFeedItemRepository(feedConfig)
                }
            })
        }
    }

    fun getRemoteRetrieveTotalRewardUseCase(feedConfig: FeedConfig): RemoteRetrieveTotalRewardUseCase {
        return remoteRewardUseCases.getOrPut(feedConfig.unitId) {
            RemoteRetrieveTotalRewardUseCase(feedConfig)
        }
    }

    /**
     * The reward use case maps are left untouched.
     */
    fun reset(feedUnitId: String) {
        feedListItemLoaders.remove(feedUnitId)
        feedItemRepositories.remove(feedUnitId)
    }
}
