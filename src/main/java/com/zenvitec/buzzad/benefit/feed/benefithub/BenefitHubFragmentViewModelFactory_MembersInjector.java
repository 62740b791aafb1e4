/*
 * Holds one javax.inject Provider per dependency. On injectMembers it pulls a value from each
 * provider and stores it into a BenefitHubFragmentViewModelFactory. The create() factory and the
 * constructor take the twenty providers in the same fixed order as the fields, and injectMembers
 * goes through them in that order too. Each static inject method sets one member and can be called
 * on its own, without an injector instance, by code that already holds the value. Whether get()
 * returns a fresh object or a shared one depends on the provider passed in, not on this class.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub;

import android.content.Context;
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService;
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.adid.AdIdChangeTrackService;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEnabledUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEntryUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.popmodal.OptInPopUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBannerConfigRepository;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Injects the shared dependencies of BenefitHubFragmentViewModelFactory from the feed component:
 * its fields directly, and the external profile use case through its setter.
 */
public final class BenefitHubFragmentViewModelFactory_MembersInjector implements MembersInjector<BenefitHubFragmentViewModelFactory> {
  /**
   * Every provider field is final and set once in the constructor. The injector keeps only the
   * providers, never the values they produce.
   */
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<BuzzAdBenefitBaseConfig> buzzAdBenefitBaseConfigProvider;
  private final Provider<Context> contextProvider;
  private final Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider;
  private final Provider<LuckyBoxService> luckyBoxServiceProvider;
  private final Provider<BaseRewardUseCase> baseRewardUseCaseProvider;
  private final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;
  private final Provider<AuthManager> authManagerProvider;
  private final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;
  private final Provider<OptInPopUseCase> optInPopUseCaseProvider;
  private final Provider<FeedBannerConfigRepository> feedBannerConfigRepositoryProvider;
  private final Provider<RemoteRetrieveTotalRewardUseCase> remoteRetrieveTotalRewardUseCaseProvider;
  private final Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider;
  private final Provider<AdIdChangeTrackService> adIdChangeTrackServiceProvider;
  private final Provider<GetMissionPackEnabledUseCase> getMissionPackEnabledUseCaseProvider;
  private final Provider<GetMissionPackEntryUseCase> getMissionPackEntryUseCaseProvider;
  private final Provider<GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase> getHasVisitedBenefitHubInThisMissionPackPeriodUseCaseProvider;
  private final Provider<SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase> setHasVisitedBenefitHubInThisMissionPackPeriodUseCaseProvider;
  /**
   * Typed SdkFeedGame but stored into the factory's buzzRoulette field by injectBuzzRoulette.
   */
  private final Provider<SdkFeedGame> buzzRouletteProvider;
  /**
   * The only provider whose value goes through a setter instead of a direct field write.
   */
  private final Provider<GetExternalProfileUseCase> getExternalProfileUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so building the injector creates no
   * dependencies; values are fetched only in injectMembers.
   */
  public BenefitHubFragmentViewModelFactory_MembersInjector(Provider<Retrofit> retrofitProvider, Provider<BuzzAdBenefitBaseConfig> buzzAdBenefitBaseConfigProvider, Provider<Context> contextProvider, Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider, Provider<LuckyBoxService> luckyBoxServiceProvider, Provider<BaseRewardUseCase> baseRewardUseCaseProvider, Provider<PrivacyPolicyManager> privacyPolicyManagerProvider, Provider<AuthManager> authManagerProvider, Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider, Provider<OptInPopUseCase> optInPopUseCaseProvider, Provider<FeedBannerConfigRepository> feedBannerConfigRepositoryProvider, Provider<RemoteRetrieveTotalRewardUseCase> remoteRetrieveTotalRewardUseCaseProvider, Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider, Provider<AdIdChangeTrackService> adIdChangeTrackServiceProvider, Provider<GetMissionPackEnabledUseCase> getMissionPackEnabledUseCaseProvider, Provider<GetMissionPackEntryUseCase> getMissionPackEntryUseCaseProvider, Provider<GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase> getHasVisitedBenefitHubInThisMissionPackPeriodUseCaseProvider, Provider<SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase> setHasVisitedBenefitHubInThisMissionPackPeriodUseCaseProvider, Provider<SdkFeedGame> buzzRouletteProvider, Provider<GetExternalProfileUseCase> getExternalProfileUseCaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.buzzAdBenefitBaseConfigProvider = buzzAdBenefitBaseConfigProvider;
    this.contextProvider = contextProvider;
    this.feedRemoteConfigServiceProvider = feedRemoteConfigServiceProvider;
    this.luckyBoxServiceProvider = luckyBoxServiceProvider;
    this.baseRewardUseCaseProvider = baseRewardUseCaseProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
    this.optInPopUseCaseProvider = optInPopUseCaseProvider;
    this.feedBannerConfigRepositoryProvider = feedBannerConfigRepositoryProvider;
    this.remoteRetrieveTotalRewardUseCaseProvider = remoteRetrieveTotalRewardUseCaseProvider;
    this.isRestrictedByFamiliesPolicyUseCaseProvider = isRestrictedByFamiliesPolicyUseCaseProvider;
    this.adIdChangeTrackServiceProvider = adIdChangeTrackServiceProvider;
    this.getMissionPackEnabledUseCaseProvider = getMissionPackEnabledUseCaseProvider;
    this.getMissionPackEntryUseCaseProvider = getMissionPackEntryUseCaseProvider;
    this.getHasVisitedBenefitHubInThisMissionPackPeriodUseCaseProvider = getHasVisitedBenefitHubInThisMissionPackPeriodUseCaseProvider;
    this.setHasVisitedBenefitHubInThisMissionPackPeriodUseCaseProvider = setHasVisitedBenefitHubInThisMissionPackPeriodUseCaseProvider;
    this.buzzRouletteProvider = buzzRouletteProvider;
    this.getExternalProfileUseCaseProvider = getExternalProfileUseCaseProvider;
  }

  /**
   * Only forwards to the constructor and adds no checks. A null provider is stored as is and fails
   * with NullPointerException only when injectMembers calls get() on it.
   */
  public static MembersInjector<BenefitHubFragmentViewModelFactory> create(Provider<Retrofit> retrofitProvider, Provider<BuzzAdBenefitBaseConfig> buzzAdBenefitBaseConfigProvider, Provider<Context> contextProvider, Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider, Provider<LuckyBoxService> luckyBoxServiceProvider, Provider<BaseRewardUseCase> baseRewardUseCaseProvider, Provider<PrivacyPolicyManager> privacyPolicyManagerProvider, Provider<AuthManager> authManagerProvider, Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider, Provider<OptInPopUseCase> optInPopUseCaseProvider, Provider<FeedBannerConfigRepository> feedBannerConfigRepositoryProvider, Provider<RemoteRetrieveTotalRewardUseCase> remoteRetrieveTotalRewardUseCaseProvider, Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider, Provider<AdIdChangeTrackService> adIdChangeTrackServiceProvider, Provider<GetMissionPackEnabledUseCase> getMissionPackEnabledUseCaseProvider, Provider<GetMissionPackEntryUseCase> getMissionPackEntryUseCaseProvider, Provider<GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase> getHasVisitedBenefitHubInThisMissionPackPeriodUseCaseProvider, Provider<SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase> setHasVisitedBenefitHubInThisMissionPackPeriodUseCaseProvider, Provider<SdkFeedGame> buzzRouletteProvider, Provider<GetExternalProfileUseCase> getExternalProfileUseCaseProvider) {
    return new BenefitHubFragmentViewModelFactory_MembersInjector(retrofitProvider, buzzAdBenefitBaseConfigProvider, contextProvider, feedRemoteConfigServiceProvider, luckyBoxServiceProvider, baseRewardUseCaseProvider, privacyPolicyManagerProvider, authManagerProvider, feedItemLoaderManagerProvider, optInPopUseCaseProvider, feedBannerConfigRepositoryProvider, remoteRetrieveTotalRewardUseCaseProvider, isRestrictedByFamiliesPolicyUseCaseProvider, adIdChangeTrackServiceProvider, getMissionPackEnabledUseCaseProvider, getMissionPackEntryUseCaseProvider, getHasVisitedBenefitHubInThisMissionPackPeriodUseCaseProvider, setHasVisitedBenefitHubInThisMissionPackPeriodUseCaseProvider, buzzRouletteProvider, getExternalProfileUseCaseProvider);
  }

  /**
   * Calls get() on each provider exactly once per call, so injecting the same factory twice asks
   * every provider again and overwrites every member.
   */
  @Override
  public void injectMembers(BenefitHubFragmentViewModelFactory instance) {
    // Direct field writes come first, in declaration order, from retrofit through buzzRoulette.
    injectRetrofit(instance, retrofitProvider.get());
    injectBuzzAdBenefitBaseConfig(instance, buzzAdBenefitBaseConfigProvider.get());
    injectContext(instance, contextProvider.get());
    injectFeedRemoteConfigService(instance, feedRemoteConfigServiceProvider.get());
    injectLuckyBoxService(instance, luckyBoxServiceProvider.get());
    injectBaseRewardUseCase(instance, baseRewardUseCaseProvider.get());
    injectPrivacyPolicyManager(instance, privacyPolicyManagerProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectFeedItemLoaderManager(instance, feedItemLoaderManagerProvider.get());
    injectOptInPopUseCase(instance, optInPopUseCaseProvider.get());
    injectFeedBannerConfigRepository(instance, feedBannerConfigRepositoryProvider.get());
    injectRemoteRetrieveTotalRewardUseCase(instance, remoteRetrieveTotalRewardUseCaseProvider.get());
    injectIsRestrictedByFamiliesPolicyUseCase(instance, isRestrictedByFamiliesPolicyUseCaseProvider.get());
    injectAdIdChangeTrackService(instance, adIdChangeTrackServiceProvider.get());
    // The four mission pack use cases are fetched and set one after another, each from its own
    // provider.
    injectGetMissionPackEnabledUseCase(instance, getMissionPackEnabledUseCaseProvider.get());
    injectGetMissionPackEntryUseCase(instance, getMissionPackEntryUseCaseProvider.get());
    injectGetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(instance, getHasVisitedBenefitHubInThisMissionPackPeriodUseCaseProvider.get());
    injectSetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(instance, setHasVisitedBenefitHubInThisMissionPackPeriodUseCaseProvider.get());
    injectBuzzRoulette(instance, buzzRouletteProvider.get());
    // Runs last, after every field is set, so the setter can already see the other injected
    // members; moving it earlier would change that.
    injectSetGetExternalProfileUseCase(instance, getExternalProfileUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so retrofit must be visible from this package; the same holds for
   * every direct-write method below.
   */
  public static void injectRetrofit(BenefitHubFragmentViewModelFactory instance, Retrofit retrofit) {
    instance.retrofit = retrofit;
  }

  public static void injectBuzzAdBenefitBaseConfig(BenefitHubFragmentViewModelFactory instance, BuzzAdBenefitBaseConfig buzzAdBenefitBaseConfig) {
    instance.buzzAdBenefitBaseConfig = buzzAdBenefitBaseConfig;
  }

  /**
   * Stores whatever Context the feed component provides; nothing here narrows it to the
   * application context.
   */
  public static void injectContext(BenefitHubFragmentViewModelFactory instance, Context context) {
    instance.context = context;
  }

  public static void injectFeedRemoteConfigService(BenefitHubFragmentViewModelFactory instance, FeedRemoteConfigService feedRemoteConfigService) {
    instance.feedRemoteConfigService = feedRemoteConfigService;
  }

  public static void injectLuckyBoxService(BenefitHubFragmentViewModelFactory instance, LuckyBoxService luckyBoxService) {
    instance.luckyBoxService = luckyBoxService;
  }

  public static void injectBaseRewardUseCase(BenefitHubFragmentViewModelFactory instance, BaseRewardUseCase baseRewardUseCase) {
    instance.baseRewardUseCase = baseRewardUseCase;
  }

  public static void injectPrivacyPolicyManager(BenefitHubFragmentViewModelFactory instance, PrivacyPolicyManager privacyPolicyManager) {
    instance.privacyPolicyManager = privacyPolicyManager;
  }

  public static void injectAuthManager(BenefitHubFragmentViewModelFactory instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectFeedItemLoaderManager(BenefitHubFragmentViewModelFactory instance, FeedItemLoaderManager feedItemLoaderManager) {
    instance.feedItemLoaderManager = feedItemLoaderManager;
  }

  /**
   * Like the other static inject methods, it stores the given value with no null check, so a null
   * argument leaves the field null.
   */
  public static void injectOptInPopUseCase(BenefitHubFragmentViewModelFactory instance, OptInPopUseCase optInPopUseCase) {
    instance.optInPopUseCase = optInPopUseCase;
  }

  public static void injectFeedBannerConfigRepository(BenefitHubFragmentViewModelFactory instance, FeedBannerConfigRepository feedBannerConfigRepository) {
    instance.feedBannerConfigRepository = feedBannerConfigRepository;
  }

  public static void injectRemoteRetrieveTotalRewardUseCase(BenefitHubFragmentViewModelFactory instance, RemoteRetrieveTotalRewardUseCase remoteRetrieveTotalRewardUseCase) {
    instance.remoteRetrieveTotalRewardUseCase = remoteRetrieveTotalRewardUseCase;
  }

  public static void injectIsRestrictedByFamiliesPolicyUseCase(BenefitHubFragmentViewModelFactory instance, IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase) {
    instance.isRestrictedByFamiliesPolicyUseCase = isRestrictedByFamiliesPolicyUseCase;
  }

  public static void injectAdIdChangeTrackService(BenefitHubFragmentViewModelFactory instance, AdIdChangeTrackService adIdChangeTrackService) {
    instance.adIdChangeTrackService = adIdChangeTrackService;
  }

  public static void injectGetMissionPackEnabledUseCase(BenefitHubFragmentViewModelFactory instance, GetMissionPackEnabledUseCase getMissionPackEnabledUseCase) {
    instance.getMissionPackEnabledUseCase = getMissionPackEnabledUseCase;
  }

  public static void injectGetMissionPackEntryUseCase(BenefitHubFragmentViewModelFactory instance, GetMissionPackEntryUseCase getMissionPackEntryUseCase) {
    instance.getMissionPackEntryUseCase = getMissionPackEntryUseCase;
  }

  public static void injectGetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(BenefitHubFragmentViewModelFactory instance, GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase getHasVisitedBenefitHubInThisMissionPackPeriodUseCase) {
    instance.getHasVisitedBenefitHubInThisMissionPackPeriodUseCase = getHasVisitedBenefitHubInThisMissionPackPeriodUseCase;
  }

  public static void injectSetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(BenefitHubFragmentViewModelFactory instance, SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase setHasVisitedBenefitHubInThisMissionPackPeriodUseCase) {
    instance.setHasVisitedBenefitHubInThisMissionPackPeriodUseCase = setHasVisitedBenefitHubInThisMissionPackPeriodUseCase;
  }

  /**
   * The method name follows the field buzzRoulette, not the SdkFeedGame type it carries.
   */
  public static void injectBuzzRoulette(BenefitHubFragmentViewModelFactory instance, SdkFeedGame buzzRoulette) {
    instance.buzzRoulette = buzzRoulette;
  }

  /**
   * Calls the factory's setter instead of writing a field, so any work that setter does runs
   * during injection.
   */
  public static void injectSetGetExternalProfileUseCase(BenefitHubFragmentViewModelFactory instance,
      GetExternalProfileUseCase getExternalProfileUseCase) {
    instance.setGetExternalProfileUseCase(getExternalProfileUseCase);
  }
}
