/*
 * Builds FetchBuzzBoosterConfig use cases for Dagger. get() asks the provider for a repository and
 * passes it to the static newInstance, which only calls the constructor. create wraps a provider
 * in a new factory.
 */
package com.zenvitec.booster.internal.feature.config.domain.usecase;

import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new use case over the repository the provider gives.
 */
public final class FetchBuzzBoosterConfig_Factory implements Factory<FetchBuzzBoosterConfig> {
  private final Provider<BuzzBoosterConfigRepository> buzzBoosterConfigRepositoryProvider;

  public FetchBuzzBoosterConfig_Factory(Provider<BuzzBoosterConfigRepository> buzzBoosterConfigRepositoryProvider) {
    this.buzzBoosterConfigRepositoryProvider = buzzBoosterConfigRepositoryProvider;
  }

  @Override
  public FetchBuzzBoosterConfig get() {
    // Each get() makes a fresh use case; whether they share one repository depends on the
    // provider's scope.
    return newInstance(buzzBoosterConfigRepositoryProvider.get());
  }

  public static FetchBuzzBoosterConfig_Factory create(Provider<BuzzBoosterConfigRepository> buzzBoosterConfigRepositoryProvider) {
    return new FetchBuzzBoosterConfig_Factory(buzzBoosterConfigRepositoryProvider);
  }

  public static FetchBuzzBoosterConfig newInstance(BuzzBoosterConfigRepository buzzBoosterConfigRepository) {
    return new FetchBuzzBoosterConfig(buzzBoosterConfigRepository);
  }
}
