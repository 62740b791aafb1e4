/*
 * get() reads the four providers in the order config, unit manager, app id, privacy manager and
 * calls the four-argument FeedHandler constructor. Each call makes a new handler. create is the
 * same as the constructor, and newInstance builds a handler from plain values without providers.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs a FeedHandler from its four constructor arguments; the component then fills its
 * members with FeedHandler_MembersInjector.
 */
public final class FeedHandler_Factory implements Factory<FeedHandler> {
  private final Provider<FeedConfig> feedConfigProvider;

  private final Provider<UnitManager> unitManagerProvider;

  private final Provider<String> appIdProvider;

  private final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  /**
   * The providers are only kept here; none is read until get().
   */
  public FeedHandler_Factory(Provider<FeedConfig> feedConfigProvider,
      Provider<UnitManager> unitManagerProvider, Provider<String> appIdProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider) {
    this.feedConfigProvider = feedConfigProvider;
    this.unitManagerProvider = unitManagerProvider;
    this.appIdProvider = appIdProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
  }

  @Override
  public FeedHandler get() {
    // If a provider throws, the exception passes out of get() and no handler is made.
    return newInstance(feedConfigProvider.get(), unitManagerProvider.get(), appIdProvider.get(), privacyPolicyManagerProvider.get());
  }

  public static FeedHandler_Factory create(Provider<FeedConfig> feedConfigProvider,
      Provider<UnitManager> unitManagerProvider, Provider<String> appIdProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider) {
    return new FeedHandler_Factory(feedConfigProvider, unitManagerProvider, appIdProvider, privacyPolicyManagerProvider);
  }

  /**
   * A handler from here has only feedConfig, unitManager, appId and privacyPolicyManager set.
   * Preloading or adsSize needs the other fields injected first.
   */
  public static FeedHandler newInstance(FeedConfig feedConfig, UnitManager unitManager, String appId,
      PrivacyPolicyManager privacyPolicyManager) {
    return new FeedHandler(feedConfig, unitManager, appId, privacyPolicyManager);
  }
}
