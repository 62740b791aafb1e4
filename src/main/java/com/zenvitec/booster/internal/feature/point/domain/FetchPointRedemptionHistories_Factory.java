/*
 * Produces FetchPointRedemptionHistories objects, each given the PointRepository that the stored
 * provider returns when get is called. create wraps a provider, get resolves it and delegates to
 * newInstance, and newInstance calls the constructor. Whether instances share a repository
 * therefore depends only on how that provider is scoped.
 */
package com.zenvitec.booster.internal.feature.point.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPointRedemptionHistories_Factory implements Factory<FetchPointRedemptionHistories> {
  private final Provider<PointRepository> repositoryProvider;

  public FetchPointRedemptionHistories_Factory(Provider<PointRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPointRedemptionHistories get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchPointRedemptionHistories_Factory create(
      Provider<PointRepository> repositoryProvider) {
    return new FetchPointRedemptionHistories_Factory(repositoryProvider);
  }

  public static FetchPointRedemptionHistories newInstance(PointRepository repository) {
    return new FetchPointRedemptionHistories(repository);
  }
}
