/*
 * Builds AdIdChangeTrackService objects for Dagger. create stores a FeedConfig provider and a
 * SharedPreferences provider. Each get asks both providers for a value and passes them to
 * newInstance, which calls the service constructor with the config first.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.adid;

import android.content.SharedPreferences;

import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdIdChangeTrackService_Factory implements Factory<AdIdChangeTrackService> {
  private final Provider<FeedConfig> configProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AdIdChangeTrackService_Factory(Provider<FeedConfig> configProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AdIdChangeTrackService get() {
    // Both providers are read on every call and newInstance always uses new, so each get returns a
    // separate service. Whether those services share one config or preferences object depends on
    // how the providers are bound.
    return newInstance(configProvider.get(), preferencesProvider.get());
  }

  public static AdIdChangeTrackService_Factory create(Provider<FeedConfig> configProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new AdIdChangeTrackService_Factory(configProvider, preferencesProvider);
  }

  public static AdIdChangeTrackService newInstance(FeedConfig config,
      SharedPreferences preferences) {
    return new AdIdChangeTrackService(config, preferences);
  }
}
