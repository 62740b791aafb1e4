/*
 * Builds FetchPoint objects that need both a FetchBuzzBoosterConfig use case and a
 * PointRepository, each obtained from its provider when get runs. create stores the two providers,
 * and get resolves them and calls newInstance. newInstance passes them to the constructor with the
 * config first and the repository second.
 */
package com.zenvitec.booster.internal.feature.point.domain;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPoint_Factory implements Factory<FetchPoint> {
  private final Provider<FetchBuzzBoosterConfig> configProvider;

  private final Provider<PointRepository> repositoryProvider;

  public FetchPoint_Factory(Provider<FetchBuzzBoosterConfig> configProvider,
      Provider<PointRepository> repositoryProvider) {
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPoint get() {
    // Java evaluates arguments left to right, so the config is resolved before the repository.
    // This order matters only if either provider has side effects.
    return newInstance(configProvider.get(), repositoryProvider.get());
  }

  public static FetchPoint_Factory create(Provider<FetchBuzzBoosterConfig> configProvider,
      Provider<PointRepository> repositoryProvider) {
    return new FetchPoint_Factory(configProvider, repositoryProvider);
  }

  public static FetchPoint newInstance(FetchBuzzBoosterConfig config,
      PointRepository repository) {
    return new FetchPoint(config, repository);
  }
}
