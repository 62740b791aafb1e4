/*
 * Declares the Dagger bindings for the BuzzAdBenefit graph. The nested NetworkModule, pulled in
 * through includes, maps each repository, data-source, service and remote-config interface to one
 * implementation. The outer object builds instances that need work of their own: Retrofit service
 * proxies made from an injected Retrofit, use cases taken from the core's authManager or from a
 * UserContextModule, and SharedPreferences and DataStore named from the app ID. Bindings marked
 * BuzzAdBenefitScope give one shared instance per scoped component. Unscoped ones run their
 * provider again on each injection.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context
import android.content.SharedPreferences

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.ad.data.repository.AdRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.repository.EventUrlRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.repository.RewardRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.service.CreativeSupplementServiceImpl
import com.zenvitec.buzzad.benefit.core.ad.data.source.AdDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.EventUrlDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.RewardDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.AdRemoteDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.EventUrlDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.RewardDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.EventUrlRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.buzzad.benefit.core.article.data.repository.ArticleRepositoryImpl
import com.zenvitec.buzzad.benefit.core.article.data.source.ArticleDataSource
import com.zenvitec.buzzad.benefit.core.article.data.source.ArticleRemoteDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.article.domain.repository.ArticleRepository
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository
import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import com.zenvitec.buzzad.benefit.core.network.ExternalProfileServiceApi
import com.zenvitec.buzzad.benefit.core.reward.data.repository.BaseRewardRepositoryImpl
import com.zenvitec.buzzad.benefit.core.reward.data.source.BaseRewardDataSource
import com.zenvitec.buzzad.benefit.core.reward.data.source.remote.BaseRewardDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.reward.domain.repository.BaseRewardRepository
import com.zenvitec.buzzad.benefit.core.usercontext.di.UserContextModule
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.ClearUserContextUsecase
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.GetUserContextUsecase
import com.zenvitec.buzzad.benefit.core.usercontext.domain.usecase.SetPointInfoUsecase
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPlayTimeRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPostbackRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPlayTimeDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPostbackDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoEventServiceApi
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPlayTimeDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPostbackDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPlayTimeRepository
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPostbackRepository
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoRepository
import com.zenvitec.buzzad.benefit.externalprofile.data.repository.ExternalProfileRepositoryImpl
import com.zenvitec.buzzad.benefit.externalprofile.data.source.ExternalProfileDataSource
import com.zenvitec.buzzad.benefit.externalprofile.data.source.remote.ExternalProfileDataSourceRetrofit
import com.zenvitec.buzzad.benefit.externalprofile.domain.repository.ExternalProfileRepository
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyDataSource
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyLocalDataSource
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigImpl
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerFactory
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.dagger.base.qualifier.AppId
import com.zenvitec.lib.header.HeaderBuilder
import com.zenvitec.permission.BuzzPermission
import com.google.gson.Gson

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module(includes = [BuzzAdBenefitBaseModule.NetworkModule::class])
object BuzzAdBenefitBaseModule {
    @Module
    abstract class NetworkModule {
        @Binds
        abstract fun bindPrivacyPolicyRepository(privacyPolicyRepository: PrivacyPolicyRepositoryImpl): PrivacyPolicyRepository

        @Binds
        abstract fun bindPrivacyPolicyDataSource(privacyPolicyDataSource: PrivacyPolicyLocalDataSource): PrivacyPolicyDataSource

        @Binds
        abstract fun bindAdRepository(adRepository: AdRepositoryImpl): AdRepository

        /**
         * This is the only binding in this nested module marked with the scope, so repeated
         * AdDataSource requests within one scoped component reuse a single instance.
         */
        @BuzzAdBenefitScope
        @Binds
        abstract fun bindAdDataSource(adDataSource: AdRemoteDataSourceRetrofit): AdDataSource

        @Binds
        abstract fun bindArticleRepository(articleRepository: ArticleRepositoryImpl): ArticleRepository

        @Binds
        abstract fun bindArticleDataSource(articleDataSource: ArticleRemoteDataSourceRetrofit): ArticleDataSource

        @Binds
        abstract fun bindBaseRewardRepository(baseRewardRepository: BaseRewardRepositoryImpl): BaseRewardRepository

        @Binds
        abstract fun bindBaseRewardDataSource(dataSource: BaseRewardDataSourceRetrofit): BaseRewardDataSource

        @Binds
        abstract fun bindExternalProfileRepository(externalProfileRepository: ExternalProfileRepositoryImpl): ExternalProfileRepository

        @Binds
        abstract fun bindExternalProfileDataSource(externalProfileDataSource: ExternalProfileDataSourceRetrofit): ExternalProfileDataSource

        @Binds
        abstract fun bindVideoRepository(videoRepository: VideoRepositoryImpl): VideoRepository

        @Binds
        abstract fun bindVideoPostbackRepository(videoPostbackRepository: VideoPostbackRepositoryImpl): VideoPostbackRepository

        @Binds
        abstract fun bindVideoDataSource(videoDataSource: VideoDataSourceRetrofit): VideoDataSource

        @Binds
        abstract fun bindVideoPostbackDataSource(videoPostbackDataSource: VideoPostbackDataSourceRetrofit): VideoPostbackDataSource

        @Binds
        abstract fun bindVideoPlayTimeRepository(videoPlayTimeRepository: VideoPlayTimeRepositoryImpl): VideoPlayTimeRepository

        @Binds
        abstract fun bindVideoPlayTimeDataSource(videoPlayTimeDataSource: VideoPlayTimeDataSourceRetrofit): VideoPlayTimeDataSource

        @Binds
        abstract fun bindRewardRepository(rewardRepository: RewardRepositoryImpl): RewardRepository

        @Binds
        abstract fun bindRewardDataSource(rewardDataSource: RewardDataSourceRetrofit): RewardDataSource

        @Binds
        abstract fun bindCreativeSupplementService(creativeSupplementService: CreativeSupplementServiceImpl): CreativeSupplementService

        @Binds
        abstract fun bindEventUrlRepository(eventUrlRepository: EventUrlRepositoryImpl): EventUrlRepository

        @Binds
        abstract fun bindEventUrlDataSource(eventUrlDataSource: EventUrlDataSourceRetrofit): EventUrlDataSource

        /**
         * The remote-config interface resolves through the same graph, so anything it depends on
         * must also be bound here or in the component.
         */
        @Binds
        abstract fun bindBuzzAdBenefitRemoteConfig(buzzAdBenefitRemoteConfig: BuzzAdBenefitRemoteConfigImpl): BuzzAdBenefitRemoteConfig
    }

    /**
     * This returns the object declaration itself rather than constructing anything, so every
     * injection gets that same instance whether or not the binding is scoped.
     */
    @Provides
    fun provideLoadAdIdUseCase(): LoadAdIdUseCase {
        return LoadAdIdUseCase
    }

    /**
     * This and the next two providers delegate to the injected UserContextModule, so how these use
     * cases are built lives there and not in this module.
     */
    @Provides
    fun provideGetUserContextUseCase(userContextModule: UserContextModule): GetUserContextUsecase {
        return userContextModule.provideGetPointInfoUsecase()
    }

    @Provides
    fun provideSetPointInfoUseCase(userContextModule: UserContextModule): SetPointInfoUsecase {
        return userContextModule.provideSetPointInfoUsecase()
    }

    @Provides
    fun provideClearUserContextUseCase(userContextModule: UserContextModule): ClearUserContextUsecase {
        return userContextModule.provideClearUserContextUsecase()
    }

    /**
     * This exposes the core's authManager under the BuzzAdSessionRepository type. Because it is
     * unscoped, the property is read again on every injection and no copy is held here.
     */
    @Provides
    fun provideBuzzAdSessionRepository(core: BuzzAdBenefitCore): BuzzAdSessionRepository {
        return core.authManager
    }

    /**
     * Each injection builds a new HeaderBuilder; only appId varies, and the other three arguments
     * are fixed literals passed through unchanged.
     */
    @Provides
    fun provideHeaderBuilder(@AppId appId: String): HeaderBuilder {
        return HeaderBuilder(appId, "BuzzAdBenefit", "5.23.1", 52311)
    }

    /**
     * This is scoped, so one BuzzCoviAgent is created per component and shared by every consumer
     * in it.
     */
    @BuzzAdBenefitScope
    @Provides
    fun providesBuzzCoviAgent(): BuzzCoviAgent {
        return BuzzCoviAgent()
    }

    /**
     * Each service-API provider here calls retrofit.create on the interface. Being unscoped, every
     * injection produces a new proxy, all backed by the same injected Retrofit.
     */
    @Provides
    fun provideExternalProfileHttpClient(retrofit: Retrofit): ExternalProfileServiceApi {
        return retrofit.create(ExternalProfileServiceApi::class.java)
    }

    /**
     * The use case comes from the same authManager that backs BuzzAdSessionRepository above, so
     * both reflect that manager's state.
     */
    @Provides
    fun provideIsRestrictedByFamiliesPolicyUseCase(core: BuzzAdBenefitCore): IsRestrictedByFamiliesPolicyUseCase {
        return core.authManager.isRestrictedByFamiliesPolicyUseCase
    }

    @Provides
    fun provideVideoEventHttpClient(retrofit: Retrofit): VideoEventServiceApi {
        return retrofit.create(VideoEventServiceApi::class.java)
    }

    @Provides
    fun provideCampaignEventHttpClient(retrofit: Retrofit): CampaignEventServiceApi {
        return retrofit.create(CampaignEventServiceApi::class.java)
    }

    @Provides
    fun provideBaseRewardHttpClient(retrofit: Retrofit): BaseRewardServiceApi {
        return retrofit.create(BaseRewardServiceApi::class.java)
    }

    /**
     * A single Gson instance is shared across the scoped component instead of one per consumer.
     */
    @BuzzAdBenefitScope
    @Provides
    fun provideGson(): Gson {
        return Gson()
    }

    /**
     * This is unscoped, so each injection receives a separate BuzzPermission.
     */
    @Provides
    fun provideBuzzPermission(): BuzzPermission {
        return BuzzPermission()
    }

    /**
     * Scoping ensures BuzzBannerFactory.create runs once per component; every later request reuses
     * that wrapper.
     */
    @BuzzAdBenefitScope
    @Provides
    fun providesBuzzBanner(): BuzzBannerWrapper {
        return BuzzBannerFactory.create()
    }

    /**
     * Opens a private preferences file named by generateDataStoreKey. For example, appId "abc"
     * gives "buzzad.benefit.abc". Changing that function renames the file, so values stored under
     * the old name are no longer read.
     */
    @Provides
    fun provideSharedPreferences(context: Context, @AppId appId: String): SharedPreferences {
        return context.getSharedPreferences(generateDataStoreKey(appId), Context.MODE_PRIVATE)
    }

    @Provides
    fun provideDataStore(context: Context, @AppId appId: String): DataStore {
        // This uses the same key as the SharedPreferences provider above, so both stay tied to the
        // one naming rule in generateDataStoreKey.
        return PreferenceStore(context, generateDataStoreKey(appId))
    }

    /**
     * This has no provider annotation, so Dagger never calls it and the qualifier on its parameter
     * has no effect on injection; only the two providers above call it directly.
     */
    fun generateDataStoreKey(@AppId appId: String): String = "buzzad.benefit.$appId"
}
