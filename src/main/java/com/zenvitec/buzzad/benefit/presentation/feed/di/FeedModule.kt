/*
 * Tells Dagger how to build the feed's remote-config, mission-pack and total-reward objects for
 * FeedComponent. Abstract @Binds methods map interfaces to their implementations with no extra
 * code. @Provides functions in the companion object cover objects that come from factories,
 * singletons or Retrofit. Both total-reward use cases are built through FeedItemLoaderManager,
 * which is scoped so that they share one manager per component. The two
 * FeedRemoteConfigReadOnlyDataSource bindings are told apart only by the @Local and @Remote
 * qualifiers, so an unqualified request for that type has no binding here.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di

import android.content.Context
import android.content.SharedPreferences

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.GetUserContextUsecase
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitScope
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.MissionPackRepositoryImpl
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.local.LocalDataSource
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.local.LocalDataSourceImpl
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackApi
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackRemoteDataSource
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackRemoteDataSourceImpl
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigCacheDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigDefaultDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigReadOnlyDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigRemoteDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigWritableDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.repository.FeedRemoteConfigRepositoryImpl
import com.zenvitec.buzzad.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedRemoteConfigRepository
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.dagger.base.qualifier.Local
import com.zenvitec.dagger.base.qualifier.Remote

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal abstract class FeedModule {
    /**
     * Any request for FeedRemoteConfigRepository receives FeedRemoteConfigRepositoryImpl, which
     * Dagger must be able to construct itself.
     */
    @Binds abstract fun bindsFeedRemoteConfigRepository(feedRemoteConfigRepositoryImpl: FeedRemoteConfigRepositoryImpl): FeedRemoteConfigRepository

    // Local Data Source binding
    @Binds @Local
    abstract fun bindsFeedRemoteConfigDefaultDataSource(feedRemoteConfigDefaultDataSource: FeedRemoteConfigDefaultDataSource): FeedRemoteConfigReadOnlyDataSource

    @Binds abstract fun bindsFeedRemoteConfigLocalDataSource(feedRemoteConfigCacheDataSource: FeedRemoteConfigCacheDataSource): FeedRemoteConfigWritableDataSource

    // Remote Data Source binding
    @Binds @Remote
    abstract fun bindsFeedRemoteConfigRemoteDataSource(feedRemoteConfigRemoteDataSource: FeedRemoteConfigRemoteDataSource): FeedRemoteConfigReadOnlyDataSource

    /**
     * Companion providers take all their inputs as parameters, so Dagger needs no module instance
     * to call them.
     */
    @Module
    companion object {
        /**
         * Scoped, so getInstance runs on the first request and the component reuses that manager
         * for every later request, including the two use-case providers below.
         */
        @BuzzAdBenefitScope
        @Provides
        fun providesFeedItemLoaderManager(unitManager: UnitManager): FeedItemLoaderManager {
            return FeedItemLoaderManager.getInstance(unitManager)
        }

        /**
         * Unscoped, so each injection calls getLocalComputeTotalRewardUseCase again. Whether it
         * returns the same object is decided inside FeedItemLoaderManager.
         */
        @Provides fun providesLocalComputeTotalRewardUseCase(
            feedConfig: FeedConfig,
            feedItemLoaderManager: FeedItemLoaderManager
        ): LocalComputeTotalRewardUseCase {
            return feedItemLoaderManager.getLocalComputeTotalRewardUseCase(feedConfig)
        }

        @Provides
        fun provideLuckyBoxService(feedConfig: FeedConfig) = LuckyBoxService.getInstance(feedConfig.unitId)

        /**
         * Unscoped, so every injection site gets a new PrivacyPolicyManager wrapping the two use
         * cases passed to FeedComponent.Factory.create.
         */
        @Provides
        fun providePrivacyPolicyManager(
            privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase,
            privacyPolicyUiUseCase: PrivacyPolicyUiUseCase
        ) = PrivacyPolicyManager(
            privacyPolicyGrantUseCase = privacyPolicyGrantUseCase,
            privacyPolicyUiUseCase = privacyPolicyUiUseCase
        )

        @Provides
        fun providesSharedPreferences(context: Context, @AppId appId: String): SharedPreferences {
            // The file name carries the app id, so each id gets its own preferences file; for
            // example, appId "abc" opens "buzzad.benefit.feed.abc". MODE_PRIVATE limits access to
            // the calling app.
            return context.getSharedPreferences("buzzad.benefit.feed.$appId", Context.MODE_PRIVATE)
        }

        /**
         * Like the local variant above, this delegates to the shared manager with the same
         * FeedConfig, so both reward use cases come from one source.
         */
        @Provides
        fun providesRemoteRetrieveTotalRewardUseCase(
            feedConfig: FeedConfig,
            feedItemLoaderManager: FeedItemLoaderManager
        ): RemoteRetrieveTotalRewardUseCase {
            return feedItemLoaderManager.getRemoteRetrieveTotalRewardUseCase(feedConfig)
        }

        @Provides
        fun providesGetUserContextUsecase(): GetUserContextUsecase {
            // Reads the use case from the process-wide BuzzAdBenefitBase instance at injection
            // time rather than building it inside this graph.
            return BuzzAdBenefitBase.getInstance().core.getUserContextUsecase
        }

        @Provides
        fun providesMissionPackApi(retrofit: Retrofit): MissionPackApi = retrofit.create(MissionPackApi::class.java)
    }

    /**
     * The mission-pack bindings below each map a domain interface to its implementation, so
     * consumers depend only on the interfaces.
     */
    @Binds
    abstract fun bindsRemoteDataSource(remoteDataSource: MissionPackRemoteDataSourceImpl): MissionPackRemoteDataSource

    @Binds
    abstract fun bindsLocalDataSource(localDataSource: LocalDataSourceImpl): LocalDataSource

    @Binds
    abstract fun bindsMissionPackRepository(repository: MissionPackRepositoryImpl): MissionPackRepository
}
