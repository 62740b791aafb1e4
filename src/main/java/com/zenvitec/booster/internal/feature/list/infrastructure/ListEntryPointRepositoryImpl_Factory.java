/*
 * Supplies ListEntryPointRepositoryImpl instances by pulling a BuzzBoosterApi, a String and a
 * FetchBuzzBoosterConfig from three providers and passing them to the constructor. create wires
 * the providers once, and each get resolves all three again and calls newInstance. Other code can
 * also call newInstance directly with values it already has.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListEntryPointRepositoryImpl_Factory implements Factory<ListEntryPointRepositoryImpl> {
  private final Provider<BuzzBoosterApi> apiProvider;

  /**
   * This provider is matched by type alone, so whichever String binding the graph supplies reaches
   * the repository constructor as its second argument.
   */
  private final Provider<String> stringProvider;

  private final Provider<FetchBuzzBoosterConfig> configProvider;

  public ListEntryPointRepositoryImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider, Provider<FetchBuzzBoosterConfig> configProvider) {
    this.apiProvider = apiProvider;
    this.stringProvider = stringProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ListEntryPointRepositoryImpl get() {
    // The providers are resolved in argument order, because Java evaluates arguments left to
    // right: api, then string, then config.
    return newInstance(apiProvider.get(), stringProvider.get(), configProvider.get());
  }

  public static ListEntryPointRepositoryImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider, Provider<FetchBuzzBoosterConfig> configProvider) {
    return new ListEntryPointRepositoryImpl_Factory(apiProvider, stringProvider, configProvider);
  }

  public static ListEntryPointRepositoryImpl newInstance(BuzzBoosterApi api, String string,
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new ListEntryPointRepositoryImpl(api, string, fetchBuzzBoosterConfig);
  }
}
