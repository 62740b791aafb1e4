/*
 * Builds and wires the feed feature's object graph from the values handed to the factory.
 * factory() returns FeedComponentFactoryImpl, whose create checks the arguments and builds one
 * FeedComponentImpl. That component keeps the arguments as fields and builds use cases,
 * repositories, view model factories and managers from them on demand. It then writes them into
 * the screens and handlers passed to the inject methods, or into a new FeedHandler. Only two
 * objects are kept per component, the remote config cache data source and the
 * FeedItemLoaderManager, through providers set up in initialize; every other private builder makes
 * a new object on each call.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService;
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModelFactory;
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragmentViewModelFactory_MembersInjector;
import com.zenvitec.buzzad.benefit.feed.benefithub.adid.AdIdChangeTrackService;
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivity;
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivityViewModelFactory;
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxActivity_MembersInjector;
import com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.LuckyBoxHorizontalFeedFragmentViewModelFactory;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.MissionPackRepositoryImpl;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.local.LocalDataSourceImpl;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackApi;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackRemoteDataSourceImpl;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionPackUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.CompleteMissionTaskUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedMissionPackUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackDetailUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEnabledUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEntryUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedMissionPackUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivity;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivityViewModelFactory;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivity_MembersInjector;
import com.zenvitec.buzzad.benefit.feed.benefithub.popmodal.OptInPopUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBannerConfigRepository;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler_Factory;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedHandler_MembersInjector;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService;
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigCacheDataSource_Factory;
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigDefaultDataSource;
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigRemoteDataSource;
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigWritableDataSource;
import com.zenvitec.buzzad.benefit.presentation.feed.data.mapper.FeedRemoteConfigMapper;
import com.zenvitec.buzzad.benefit.presentation.feed.data.repository.FeedRemoteConfigRepositoryImpl;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedRemoteConfigUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.PreloaderUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.entrypoint.FeedPromotionView;
import com.zenvitec.buzzad.benefit.presentation.feed.entrypoint.FeedPromotionViewModel;
import com.zenvitec.buzzad.benefit.presentation.feed.entrypoint.FeedPromotionView_MembersInjector;
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.buzzad.benefit.presentation.feed.navigation.FeedNavigator;
import com.zenvitec.buzzad.benefit.presentation.feed.settings.SettingsFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.settings.SettingsFragment_MembersInjector;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds no state of its own and exposes only factory(); all wiring lives in the nested classes.
 */
public final class DaggerFeedComponent {
  /**
   * Returns a new stateless factory on each call, so every create builds an independent component
   * with its own two cached providers.
   */
  public static FeedComponent.Factory factory() {
    return new FeedComponentFactoryImpl();
  }

  private static final class FeedComponentFactoryImpl implements FeedComponent.Factory {
    @Override
    public FeedComponent create(Context context, String appId, String clientId, FeedConfig feedConfig, BuzzAdBenefitBaseConfig baseConfig, PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase, PrivacyPolicyUiUseCase privacyPolicyUiUseCase, Retrofit retrofit, UnitManager unitManager, OptInAndShowCommand optInAndShowCommand, AuthManager authManager, IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase, BaseRewardUseCase baseRewardUseCase, GetExternalProfileUseCase getExternalProfileUseCase, SdkFeedGame sdkFeedGame, DataStore dataStore) {
      // Each required argument is checked before construction, so a null fails at once with a
      // NullPointerException rather than later inside a screen. optInAndShowCommand has no check
      // here and is stored as given, so it may be null.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(appId);
      Preconditions.checkNotNull(clientId);
      Preconditions.checkNotNull(feedConfig);
      Preconditions.checkNotNull(baseConfig);
      Preconditions.checkNotNull(privacyPolicyGrantUseCase);
      Preconditions.checkNotNull(privacyPolicyUiUseCase);
      Preconditions.checkNotNull(retrofit);
      Preconditions.checkNotNull(unitManager);
      Preconditions.checkNotNull(authManager);
      Preconditions.checkNotNull(isRestrictedByFamiliesPolicyUseCase);
      Preconditions.checkNotNull(baseRewardUseCase);
      Preconditions.checkNotNull(getExternalProfileUseCase);
      Preconditions.checkNotNull(sdkFeedGame);
      Preconditions.checkNotNull(dataStore);
      // Argument order must match the constructor's parameter list; appId and clientId are both
      // String, so swapping them would compile and wire the wrong value.
      return new FeedComponentImpl(context, appId, clientId, feedConfig, baseConfig, privacyPolicyGrantUseCase, privacyPolicyUiUseCase, retrofit, unitManager, optInAndShowCommand, authManager, isRestrictedByFamiliesPolicyUseCase, baseRewardUseCase, getExternalProfileUseCase, sdkFeedGame, dataStore);
    }
  }

  /**
   * Keeps the constructor arguments as fields and builds every dependency from them when asked.
   * Most dependencies are built anew per request; initialize sets up the two that are not.
   */
  private static final class FeedComponentImpl implements FeedComponent {
    /**
     * These fields are set once in the constructor and are never reassigned, so every builder
     * method below reads the same values for the component's whole life.
     */
    private final Retrofit retrofit;

    private final BuzzAdBenefitBaseConfig baseConfig;

    private final Context context;

    private final String clientId;

    private final IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase;

    private final FeedConfig feedConfig;

    private final BaseRewardUseCase baseRewardUseCase;

    private final PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase;

    private final PrivacyPolicyUiUseCase privacyPolicyUiUseCase;

    private final AuthManager authManager;

    private final OptInAndShowCommand optInAndShowCommand;

    private final String appId;

    private final SdkFeedGame sdkFeedGame;

    private final GetExternalProfileUseCase getExternalProfileUseCase;

    private final UnitManager unitManager;

    private final FeedComponentImpl component = this;

    /**
     * The providers are raw types, so get() returns Object and each caller casts. They are
     * assigned only in initialize, which the constructor calls after setting every field.
     */
    private Provider dataStoreProvider;

    /**
     * Creates the remote config cache data source on the first get() and returns that same
     * instance afterwards, so every FeedRemoteConfigRepositoryImpl built by this component works
     * against one cache.
     */
    private Provider feedRemoteConfigCacheProvider;

    private Provider unitManagerProvider;

    /**
     * Same single-instance rule for FeedItemLoaderManager: FeedHandler,
     * BenefitHubFragmentViewModelFactory and the local and remote reward use cases all receive the
     * one object, so state kept in it is shared across them.
     */
    private Provider feedItemLoaderManagerProvider;

    private FeedComponentImpl(Context context, String appId, String clientId, FeedConfig feedConfig, BuzzAdBenefitBaseConfig baseConfig, PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase, PrivacyPolicyUiUseCase privacyPolicyUiUseCase, Retrofit retrofit, UnitManager unitManager, OptInAndShowCommand optInAndShowCommand, AuthManager authManager, IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase, BaseRewardUseCase baseRewardUseCase, GetExternalProfileUseCase getExternalProfileUseCase, SdkFeedGame sdkFeedGame, DataStore dataStore) {

      this.retrofit = retrofit;
      this.baseConfig = baseConfig;
      this.context = context;
      this.clientId = clientId;
      this.isRestrictedByFamiliesPolicyUseCase = isRestrictedByFamiliesPolicyUseCase;
      this.feedConfig = feedConfig;
      this.baseRewardUseCase = baseRewardUseCase;
      this.privacyPolicyGrantUseCase = privacyPolicyGrantUseCase;
      this.privacyPolicyUiUseCase = privacyPolicyUiUseCase;
      this.authManager = authManager;
      this.optInAndShowCommand = optInAndShowCommand;
      this.appId = appId;
      this.sdkFeedGame = sdkFeedGame;
      this.getExternalProfileUseCase = getExternalProfileUseCase;
      this.unitManager = unitManager;
      // Providers are created last, still inside the constructor, so they are non-null before any
      // inject or feedHandler call can reach them.
      initialize(context, appId, clientId, feedConfig, baseConfig, privacyPolicyGrantUseCase, privacyPolicyUiUseCase, retrofit, unitManager, optInAndShowCommand, authManager, isRestrictedByFamiliesPolicyUseCase, baseRewardUseCase, getExternalProfileUseCase, sdkFeedGame, dataStore);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Context context, String appId, String clientId, FeedConfig feedConfig, BuzzAdBenefitBaseConfig baseConfig, PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase, PrivacyPolicyUiUseCase privacyPolicyUiUseCase, Retrofit retrofit, UnitManager unitManager, OptInAndShowCommand optInAndShowCommand, AuthManager authManager, IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase, BaseRewardUseCase baseRewardUseCase, GetExternalProfileUseCase getExternalProfileUseCase, SdkFeedGame sdkFeedGame, DataStore dataStore) {
      // dataStoreProvider has to exist before the cache provider that is built from it.
      // DoubleCheck defers the factory call until the first get() and then caches the result for
      // this component's lifetime.
      this.dataStoreProvider = InstanceFactory.create(dataStore);
      this.feedRemoteConfigCacheProvider = DoubleCheck.provider(FeedRemoteConfigCacheDataSource_Factory.create(dataStoreProvider));
      // unitManagerProvider likewise precedes the loader manager provider built from it; because
      // of the DoubleCheck wrapper, the loader manager factory runs only once per component.
      this.unitManagerProvider = InstanceFactory.create(unitManager);
      this.feedItemLoaderManagerProvider = DoubleCheck.provider(FeedModule_Companion_ProvidesFeedItemLoaderManagerFactory.create(unitManagerProvider));
    }

    private AdIdChangeTrackService adIdChangeTrackService() {
      // Gets its own SharedPreferences through a fresh sharedPreferences() call.
      return new AdIdChangeTrackService(feedConfig, sharedPreferences());
    }

    /**
     * Every mission pack use case asks missionPackRepository() for its own repository, so no two
     * use cases share a repository object. Anything they share has to pass through the preferences
     * store or the API behind it.
     */
    private CompleteMissionPackUseCase completeMissionPackUseCase() {
      return new CompleteMissionPackUseCase(missionPackRepository());
    }

    private CompleteMissionTaskUseCase completeMissionTaskUseCase() {
      return new CompleteMissionTaskUseCase(missionPackRepository());
    }

    private FeedBannerConfigRepository feedBannerConfigRepository() {
      return new FeedBannerConfigRepository(context);
    }

    /**
     * A new view model per call, so two FeedPromotionView instances never share view model state.
     */
    private FeedPromotionViewModel feedPromotionViewModel() {
      return new FeedPromotionViewModel(feedConfig, authManager, baseRewardUseCase);
    }

    /**
     * Built anew with clientId, Retrofit and the families-policy use case each time a config
     * repository is built.
     */
    private FeedRemoteConfigRemoteDataSource feedRemoteConfigRemoteDataSource() {
      return new FeedRemoteConfigRemoteDataSource(context, clientId, retrofit, isRestrictedByFamiliesPolicyUseCase);
    }

    private FeedRemoteConfigRepositoryImpl feedRemoteConfigRepository() {
      // The cache comes from the shared provider and needs a cast because that provider is raw;
      // the remote source, default source and mapper are new for each repository.
      return new FeedRemoteConfigRepositoryImpl(clientId, ((FeedRemoteConfigWritableDataSource) feedRemoteConfigCacheProvider.get()), feedRemoteConfigRemoteDataSource(), new FeedRemoteConfigDefaultDataSource(), new FeedRemoteConfigMapper());
    }

    /**
     * Each call builds the whole chain again: service, then use case, then repository, then data
     * sources. Only the cache at the bottom is reused.
     */
    private FeedRemoteConfigService feedRemoteConfigService() {
      return new FeedRemoteConfigService(clientId, feedRemoteConfigUseCase());
    }

    private FeedRemoteConfigUseCase feedRemoteConfigUseCase() {
      return new FeedRemoteConfigUseCase(feedRemoteConfigRepository());
    }

    private GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase getHasVisitedBenefitHubInThisMissionPackPeriodUseCase() {
      return new GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(missionPackRepository());
    }

    private GetHasVisitedMissionPackUseCase getHasVisitedMissionPackUseCase() {
      return new GetHasVisitedMissionPackUseCase(missionPackRepository());
    }

    private GetMissionPackDetailUseCase getMissionPackDetailUseCase() {
      return new GetMissionPackDetailUseCase(missionPackRepository());
    }

    private GetMissionPackEnabledUseCase getMissionPackEnabledUseCase() {
      return new GetMissionPackEnabledUseCase(missionPackRepository());
    }

    private GetMissionPackEntryUseCase getMissionPackEntryUseCase() {
      return new GetMissionPackEntryUseCase(missionPackRepository());
    }

    private LocalComputeTotalRewardUseCase localComputeTotalRewardUseCase() {
      // Receives the same FeedItemLoaderManager instance that FeedHandler and the remote reward
      // use case get.
      return FeedModule_Companion_ProvidesLocalComputeTotalRewardUseCaseFactory.providesLocalComputeTotalRewardUseCase(feedConfig, ((FeedItemLoaderManager) feedItemLoaderManagerProvider.get()));
    }

    private LocalDataSourceImpl localDataSource() {
      // Wraps a new SharedPreferences lookup; no LocalDataSourceImpl is reused between
      // repositories.
      return new LocalDataSourceImpl(sharedPreferences());
    }

    private LuckyBoxActivityViewModelFactory luckyBoxActivityViewModelFactory() {
      // Calls the static provide method directly instead of going through luckyBoxService(); both
      // make the same call with the same feedConfig.
      return new LuckyBoxActivityViewModelFactory(FeedModule_Companion_ProvideLuckyBoxServiceFactory.provideLuckyBoxService(feedConfig), feedRemoteConfigService(), remoteRetrieveTotalRewardUseCase());
    }

    private LuckyBoxService luckyBoxService() {
      // No caching: each call goes through the module method again.
      return FeedModule_Companion_ProvideLuckyBoxServiceFactory.provideLuckyBoxService(feedConfig);
    }

    private MissionPackActivityViewModelFactory missionPackActivityViewModelFactory() {
      // The five use cases each call missionPackRepository(), so this builds five repositories,
      // each with its own local and remote data source and its own preferences lookup.
      return new MissionPackActivityViewModelFactory(getMissionPackDetailUseCase(), completeMissionTaskUseCase(), completeMissionPackUseCase(), getHasVisitedMissionPackUseCase(), setHasVisitedMissionPackUseCase(), FeedModule_Companion_ProvideLuckyBoxServiceFactory.provideLuckyBoxService(feedConfig));
    }

    private MissionPackApi missionPackApi() {
      // Builds the API from the shared Retrofit through the module method on every call.
      return FeedModule_Companion_ProvidesMissionPackApiFactory.providesMissionPackApi(retrofit);
    }

    private MissionPackRemoteDataSourceImpl missionPackRemoteDataSource() {
      return new MissionPackRemoteDataSourceImpl(missionPackApi());
    }

    private MissionPackRepositoryImpl missionPackRepository() {
      // Takes the local source first and the remote source second; each call makes a new
      // repository with new data sources.
      return new MissionPackRepositoryImpl(localDataSource(), missionPackRemoteDataSource());
    }

    private OptInPopUseCase optInPopUseCase() {
      // optInAndShowCommand is passed on as stored, which includes null if create received null.
      return new OptInPopUseCase(feedConfig, optInAndShowCommand);
    }

    private PreloaderUseCase preloaderUseCase() {
      // Builds its own config service chain and remote reward use case; only the loader manager
      // and the config cache are shared with other consumers.
      return new PreloaderUseCase(feedConfig, privacyPolicyManager(), feedRemoteConfigService(), ((FeedItemLoaderManager) feedItemLoaderManagerProvider.get()), remoteRetrieveTotalRewardUseCase());
    }

    private PrivacyPolicyManager privacyPolicyManager() {
      // Nothing is cached here, so every caller gets the result of a separate module call.
      return FeedModule_Companion_ProvidePrivacyPolicyManagerFactory.providePrivacyPolicyManager(privacyPolicyGrantUseCase, privacyPolicyUiUseCase);
    }

    private RemoteRetrieveTotalRewardUseCase remoteRetrieveTotalRewardUseCase() {
      // Shares the loader manager like localComputeTotalRewardUseCase but is itself built anew per
      // call, so FeedHandler, the preloader and the two view model factories each hold their own.
      return FeedModule_Companion_ProvidesRemoteRetrieveTotalRewardUseCaseFactory.providesRemoteRetrieveTotalRewardUseCase(feedConfig, ((FeedItemLoaderManager) feedItemLoaderManagerProvider.get()));
    }

    private SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase setHasVisitedBenefitHubInThisMissionPackPeriodUseCase() {
      return new SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(missionPackRepository());
    }

    private SetHasVisitedMissionPackUseCase setHasVisitedMissionPackUseCase() {
      return new SetHasVisitedMissionPackUseCase(missionPackRepository());
    }

    private SharedPreferences sharedPreferences() {
      // Preferences are chosen by context and appId, and the lookup runs every time this is
      // called.
      return FeedModule_Companion_ProvidesSharedPreferencesFactory.providesSharedPreferences(context, appId);
    }

    @Override
    public void inject(BenefitHubFragmentViewModelFactory fragmentViewModelFactory) {
      injectBenefitHubFragmentViewModelFactory(fragmentViewModelFactory);
    }

    @Override
    public void inject(LuckyBoxHorizontalFeedFragmentViewModelFactory feedFragmentViewModelFactory) {
    }

    @Override
    public FeedHandler feedHandler() {
      // Builds FeedHandler through its constructor with feedConfig, unitManager, appId and a
      // PrivacyPolicyManager, then field injection sets those same members again plus the rest.
      // privacyPolicyManager() therefore runs twice per handler: once for the constructor and once
      // in injectFeedHandler.
      return injectFeedHandler(FeedHandler_Factory.newInstance(feedConfig, unitManager, appId, privacyPolicyManager()));
    }

    @Override
    public void inject(FeedHandler feedHandler) {
      // For a handler built elsewhere: overwrites every injected field, including any value it
      // already held.
      injectFeedHandler(feedHandler);
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(FeedPromotionView feedPromotionView) {
      injectFeedPromotionView(feedPromotionView);
    }

    @Override
    public void inject(LuckyBoxActivity luckyBoxActivity) {
      injectLuckyBoxActivity(luckyBoxActivity);
    }

    @Override
    public void inject(MissionPackActivity missionPackActivity) {
      injectMissionPackActivity(missionPackActivity);
    }

    /**
     * Sets twenty fields in turn. A call ending in () builds a new object, while the others pass a
     * stored argument or the shared loader manager. The four mission pack use cases set here each
     * bring a separate repository.
     */
    private BenefitHubFragmentViewModelFactory injectBenefitHubFragmentViewModelFactory(BenefitHubFragmentViewModelFactory instance) {
      BenefitHubFragmentViewModelFactory_MembersInjector.injectRetrofit(instance, retrofit);
      BenefitHubFragmentViewModelFactory_MembersInjector.injectBuzzAdBenefitBaseConfig(instance, baseConfig);
      BenefitHubFragmentViewModelFactory_MembersInjector.injectContext(instance, context);
      BenefitHubFragmentViewModelFactory_MembersInjector.injectFeedRemoteConfigService(instance, feedRemoteConfigService());
      BenefitHubFragmentViewModelFactory_MembersInjector.injectLuckyBoxService(instance, luckyBoxService());
      BenefitHubFragmentViewModelFactory_MembersInjector.injectBaseRewardUseCase(instance, baseRewardUseCase);
      BenefitHubFragmentViewModelFactory_MembersInjector.injectPrivacyPolicyManager(instance, privacyPolicyManager());
      BenefitHubFragmentViewModelFactory_MembersInjector.injectAuthManager(instance, authManager);
      BenefitHubFragmentViewModelFactory_MembersInjector.injectFeedItemLoaderManager(instance, ((FeedItemLoaderManager) feedItemLoaderManagerProvider.get()));
      BenefitHubFragmentViewModelFactory_MembersInjector.injectOptInPopUseCase(instance, optInPopUseCase());
      BenefitHubFragmentViewModelFactory_MembersInjector.injectFeedBannerConfigRepository(instance, feedBannerConfigRepository());
      BenefitHubFragmentViewModelFactory_MembersInjector.injectRemoteRetrieveTotalRewardUseCase(instance, remoteRetrieveTotalRewardUseCase());
      BenefitHubFragmentViewModelFactory_MembersInjector.injectIsRestrictedByFamiliesPolicyUseCase(instance, isRestrictedByFamiliesPolicyUseCase);
      BenefitHubFragmentViewModelFactory_MembersInjector.injectAdIdChangeTrackService(instance, adIdChangeTrackService());
      BenefitHubFragmentViewModelFactory_MembersInjector.injectGetMissionPackEnabledUseCase(instance, getMissionPackEnabledUseCase());
      BenefitHubFragmentViewModelFactory_MembersInjector.injectGetMissionPackEntryUseCase(instance, getMissionPackEntryUseCase());
      BenefitHubFragmentViewModelFactory_MembersInjector.injectGetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(instance, getHasVisitedBenefitHubInThisMissionPackPeriodUseCase());
      BenefitHubFragmentViewModelFactory_MembersInjector.injectSetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(instance, setHasVisitedBenefitHubInThisMissionPackPeriodUseCase());
      BenefitHubFragmentViewModelFactory_MembersInjector.injectBuzzRoulette(instance, sdkFeedGame);
      BenefitHubFragmentViewModelFactory_MembersInjector.injectSetGetExternalProfileUseCase(instance, getExternalProfileUseCase);
      return instance;
    }

    /**
     * Stored values go in unchanged. preloaderUseCase() builds its own remote reward use case and
     * config service, separate from the reward use case set on the line above it.
     */
    private FeedHandler injectFeedHandler(FeedHandler instance) {
      FeedHandler_MembersInjector.injectFeedConfig(instance, feedConfig);
      FeedHandler_MembersInjector.injectPrivacyPolicyManager(instance, privacyPolicyManager());
      FeedHandler_MembersInjector.injectUnitManager(instance, unitManager);
      FeedHandler_MembersInjector.injectAppId(instance, appId);
      FeedHandler_MembersInjector.injectFeedItemLoaderManager(instance, ((FeedItemLoaderManager) feedItemLoaderManagerProvider.get()));
      FeedHandler_MembersInjector.injectLocalComputeTotalRewardUseCase(instance, localComputeTotalRewardUseCase());
      FeedHandler_MembersInjector.injectRemoteRetrieveTotalRewardUseCase(instance, remoteRetrieveTotalRewardUseCase());
      FeedHandler_MembersInjector.injectPreloaderUseCase(instance, preloaderUseCase());
      FeedHandler_MembersInjector.injectIsRestrictedByFamiliesPolicyUseCase(instance, isRestrictedByFamiliesPolicyUseCase);
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // A new FeedNavigator for each injected fragment; nothing else is set.
      SettingsFragment_MembersInjector.injectFeedNavigator(instance, new FeedNavigator());
      return instance;
    }

    private FeedPromotionView injectFeedPromotionView(FeedPromotionView instance) {
      FeedPromotionView_MembersInjector.injectViewModel(instance, feedPromotionViewModel());
      return instance;
    }

    private LuckyBoxActivity injectLuckyBoxActivity(LuckyBoxActivity instance) {
      // A new view model factory per activity, carrying its own config service chain and remote
      // reward use case.
      LuckyBoxActivity_MembersInjector.injectViewModelFactory(instance, luckyBoxActivityViewModelFactory());
      return instance;
    }

    private MissionPackActivity injectMissionPackActivity(MissionPackActivity instance) {
      // A new view model factory per activity, with five fresh mission pack use cases and their
      // repositories.
      MissionPackActivity_MembersInjector.injectViewModelFactory(instance, missionPackActivityViewModelFactory());
      return instance;
    }
  }
}
