/*
 * Assembles BuzzBoosterConfigRepositoryImpl for Dagger from a local and a remote config data
 * source. The two providers are captured by create or the constructor, and get resolves them on
 * each call before newInstance runs the repository constructor. newInstance also lets a caller
 * skip the providers and pass data sources it already has.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.repository;

import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource;
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuzzBoosterConfigRepositoryImpl_Factory implements Factory {
  private final Provider localSourceProvider;

  private final Provider remoteSourceProvider;

  public BuzzBoosterConfigRepositoryImpl_Factory(Provider localSourceProvider,
      Provider remoteSourceProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static BuzzBoosterConfigRepositoryImpl_Factory create(Provider localSourceProvider,
      Provider remoteSourceProvider) {
    return new BuzzBoosterConfigRepositoryImpl_Factory(localSourceProvider, remoteSourceProvider);
  }

  public static BuzzBoosterConfigRepositoryImpl newInstance(
      LocalBuzzBoosterConfigDataSource localSource,
      RemoteBuzzBoosterConfigDataSource remoteSource) {
    return new BuzzBoosterConfigRepositoryImpl(localSource, remoteSource);
  }

  @Override
  public BuzzBoosterConfigRepositoryImpl get() {
    // The local source is resolved before the remote one, matching the constructor's parameter
    // order. Each get yields a new repository, and the data sources are new only if the providers
    // return new ones.
    return newInstance((LocalBuzzBoosterConfigDataSource) localSourceProvider.get(), (RemoteBuzzBoosterConfigDataSource) remoteSourceProvider.get());
  }
}
