/*
 * Supplies FetchPointUnit objects built on a PointRepository, the same dependency type that
 * FetchPoint and FetchPointRedemptionHistories use. get resolves the provider on each call and
 * passes the result to newInstance, which calls the constructor.
 */
package com.zenvitec.booster.internal.feature.point.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPointUnit_Factory implements Factory<FetchPointUnit> {
  private final Provider<PointRepository> repositoryProvider;

  public FetchPointUnit_Factory(Provider<PointRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPointUnit get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchPointUnit_Factory create(Provider<PointRepository> repositoryProvider) {
    return new FetchPointUnit_Factory(repositoryProvider);
  }

  public static FetchPointUnit newInstance(PointRepository repository) {
    return new FetchPointUnit(repository);
  }
}
