/*
 * Builds FetchBrandColorTheme use cases for Dagger. get() takes a FetchBuzzBoosterConfig from the
 * provider and passes it to the static newInstance, which only calls the constructor.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new use case over the config use case the provider gives.
 */
public final class FetchBrandColorTheme_Factory implements Factory<FetchBrandColorTheme> {
  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public FetchBrandColorTheme_Factory(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  @Override
  public FetchBrandColorTheme get() {
    // The provider is asked on every get(), so each use case may wrap its own config use case, as
    // the provider's scope decides.
    return newInstance(fetchBuzzBoosterConfigProvider.get());
  }

  public static FetchBrandColorTheme_Factory create(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new FetchBrandColorTheme_Factory(fetchBuzzBoosterConfigProvider);
  }

  public static FetchBrandColorTheme newInstance(FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    return new FetchBrandColorTheme(fetchBuzzBoosterConfig);
  }
}
