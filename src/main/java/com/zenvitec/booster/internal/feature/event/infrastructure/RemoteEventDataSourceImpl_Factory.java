/*
 * Dagger factory for the remote event source, joining the API client with two string bindings.
 * create() keeps the providers, get() resolves all three and calls newInstance, and newInstance
 * can also be called directly.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new remote event source; the two strings are the app key, then the device uuid.
 */
public final class RemoteEventDataSourceImpl_Factory implements Factory<RemoteEventDataSourceImpl> {
  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  /**
   * Both string providers have the type String, so only the constructor order decides which value
   * feeds which parameter; swapping them would still compile but mix up the keys.
   */
  private final Provider<String> appKeyProvider;

  private final Provider<String> buzzUuidProvider;

  public RemoteEventDataSourceImpl_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<String> appKeyProvider,
      Provider<String> buzzUuidProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.appKeyProvider = appKeyProvider;
    this.buzzUuidProvider = buzzUuidProvider;
  }

  @Override
  public RemoteEventDataSourceImpl get() {
    // The providers are resolved in constructor order on every get(), so each new source receives
    // whatever its bindings give at that moment.
    return newInstance(buzzBoosterApiProvider.get(), appKeyProvider.get(), buzzUuidProvider.get());
  }

  public static RemoteEventDataSourceImpl_Factory create(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<String> appKeyProvider,
      Provider<String> buzzUuidProvider) {
    return new RemoteEventDataSourceImpl_Factory(buzzBoosterApiProvider, appKeyProvider, buzzUuidProvider);
  }

  public static RemoteEventDataSourceImpl newInstance(BuzzBoosterApi buzzBoosterApi, String appKey, String buzzUuid) {
    return new RemoteEventDataSourceImpl(buzzBoosterApi, appKey, buzzUuid);
  }
}
