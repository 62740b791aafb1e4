/*
 * Holds nine providers from construction, so one injector can fill any number of handlers. For
 * each handler passed to injectMembers, it asks every provider for one value and stores it through
 * the matching static inject method.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.PreloaderUseCase;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the members of a FeedHandler that already exists. The fields are written directly, so they stay
 * non-private.
 */
public final class FeedHandler_MembersInjector implements MembersInjector<FeedHandler> {
  /**
   * Its value replaces whatever FeedConfig the FeedHandler constructor stored, so after injection
   * the handler uses the provider's config.
   */
  private final Provider<FeedConfig> feedConfigProvider;

  private final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  private final Provider<UnitManager> unitManagerProvider;

  private final Provider<String> appIdProvider;

  /**
   * No FeedHandler constructor sets this field, so FeedHandler.adsSize works only after injection.
   */
  private final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  /**
   * Together with the preloader and families-policy providers, this supplies what
   * preloadWithTotalReward reads. Without them, that call throws at its first read, the
   * families-policy check.
   */
  private final Provider<LocalComputeTotalRewardUseCase> localComputeTotalRewardUseCaseProvider;

  private final Provider<RemoteRetrieveTotalRewardUseCase> remoteRetrieveTotalRewardUseCaseProvider;

  private final Provider<PreloaderUseCase> preloaderUseCaseProvider;

  private final Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider;

  /**
   * The parameter order differs from FeedHandler_Factory's: here it is config, privacy manager,
   * unit manager, app id, then the five others. Arguments must follow this order, because several
   * positions take providers of unrelated types, and a swap shows up only as a type error.
   */
  public FeedHandler_MembersInjector(
      Provider<FeedConfig> feedConfigProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<UnitManager> unitManagerProvider,
      Provider<String> appIdProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider,
      Provider<LocalComputeTotalRewardUseCase> localComputeTotalRewardUseCaseProvider,
      Provider<RemoteRetrieveTotalRewardUseCase> remoteRetrieveTotalRewardUseCaseProvider,
      Provider<PreloaderUseCase> preloaderUseCaseProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    this.feedConfigProvider = feedConfigProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.unitManagerProvider = unitManagerProvider;
    this.appIdProvider = appIdProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
    this.localComputeTotalRewardUseCaseProvider = localComputeTotalRewardUseCaseProvider;
    this.remoteRetrieveTotalRewardUseCaseProvider = remoteRetrieveTotalRewardUseCaseProvider;
    this.preloaderUseCaseProvider = preloaderUseCaseProvider;
    this.isRestrictedByFamiliesPolicyUseCaseProvider = isRestrictedByFamiliesPolicyUseCaseProvider;
  }

  /**
   * Same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<FeedHandler> create(
      Provider<FeedConfig> feedConfigProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<UnitManager> unitManagerProvider,
      Provider<String> appIdProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider,
      Provider<LocalComputeTotalRewardUseCase> localComputeTotalRewardUseCaseProvider,
      Provider<RemoteRetrieveTotalRewardUseCase> remoteRetrieveTotalRewardUseCaseProvider,
      Provider<PreloaderUseCase> preloaderUseCaseProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    return new FeedHandler_MembersInjector(feedConfigProvider, privacyPolicyManagerProvider, unitManagerProvider, appIdProvider, feedItemLoaderManagerProvider, localComputeTotalRewardUseCaseProvider, remoteRetrieveTotalRewardUseCaseProvider, preloaderUseCaseProvider, isRestrictedByFamiliesPolicyUseCaseProvider);
  }

  /**
   * Each call reads a value from every provider, in field order. Whether two handlers get the same
   * object depends on each provider's scope. If one get() throws, the fields before it are already
   * written and the later ones stay uninitialised.
   */
  @Override
  public void injectMembers(FeedHandler instance) {
    injectFeedConfig(instance, feedConfigProvider.get());
    injectPrivacyPolicyManager(instance, privacyPolicyManagerProvider.get());
    injectUnitManager(instance, unitManagerProvider.get());
    injectAppId(instance, appIdProvider.get());
    injectFeedItemLoaderManager(instance, feedItemLoaderManagerProvider.get());
    injectLocalComputeTotalRewardUseCase(instance, localComputeTotalRewardUseCaseProvider.get());
    injectRemoteRetrieveTotalRewardUseCase(instance, remoteRetrieveTotalRewardUseCaseProvider.get());
    injectPreloaderUseCase(instance, preloaderUseCaseProvider.get());
    injectIsRestrictedByFamiliesPolicyUseCase(instance, isRestrictedByFamiliesPolicyUseCaseProvider.get());
  }

  /**
   * Each static method writes one field with no provider involved. Writing null goes unchecked
   * here, and the lateinit property then throws UninitializedPropertyAccessException when read.
   */
  public static void injectFeedConfig(FeedHandler instance, FeedConfig feedConfig) {
    instance.feedConfig = feedConfig;
  }

  public static void injectPrivacyPolicyManager(FeedHandler instance, PrivacyPolicyManager privacyPolicyManager) {
    instance.privacyPolicyManager = privacyPolicyManager;
  }

  public static void injectUnitManager(FeedHandler instance, UnitManager unitManager) {
    instance.unitManager = unitManager;
  }

  /**
   * The app id comes from a String provider, so whichever String the component binds for it lands
   * here.
   */
  public static void injectAppId(FeedHandler instance, String appId) {
    instance.appId = appId;
  }

  public static void injectFeedItemLoaderManager(FeedHandler instance, FeedItemLoaderManager feedItemLoaderManager) {
    instance.feedItemLoaderManager = feedItemLoaderManager;
  }

  public static void injectLocalComputeTotalRewardUseCase(FeedHandler instance, LocalComputeTotalRewardUseCase localComputeTotalRewardUseCase) {
    instance.localComputeTotalRewardUseCase = localComputeTotalRewardUseCase;
  }

  public static void injectRemoteRetrieveTotalRewardUseCase(FeedHandler instance, RemoteRetrieveTotalRewardUseCase remoteRetrieveTotalRewardUseCase) {
    instance.remoteRetrieveTotalRewardUseCase = remoteRetrieveTotalRewardUseCase;
  }

  public static void injectPreloaderUseCase(FeedHandler instance, PreloaderUseCase preloaderUseCase) {
    instance.preloaderUseCase = preloaderUseCase;
  }

  public static void injectIsRestrictedByFamiliesPolicyUseCase(FeedHandler instance, IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase) {
    instance.isRestrictedByFamiliesPolicyUseCase = isRestrictedByFamiliesPolicyUseCase;
  }
}
