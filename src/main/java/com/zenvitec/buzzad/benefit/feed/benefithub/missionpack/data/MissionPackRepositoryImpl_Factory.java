/*
 * Assembles MissionPackRepositoryImpl for Dagger from a local and a remote mission pack data
 * source. create keeps a provider for each source. get resolves both and forwards them to
 * newInstance, which calls the repository constructor with the local source first and the remote
 * source second.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data;

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.local.LocalDataSource;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissionPackRepositoryImpl_Factory implements Factory<MissionPackRepositoryImpl> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<MissionPackRemoteDataSource> remoteDataSourceProvider;

  public MissionPackRepositoryImpl_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<MissionPackRemoteDataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MissionPackRepositoryImpl get() {
    // Both providers are resolved on every call and newInstance always uses new, so each get
    // yields its own repository. The two data sources may still be shared, depending on their
    // bindings.
    return newInstance(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static MissionPackRepositoryImpl_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<MissionPackRemoteDataSource> remoteDataSourceProvider) {
    return new MissionPackRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static MissionPackRepositoryImpl newInstance(LocalDataSource localDataSource,
      MissionPackRemoteDataSource remoteDataSource) {
    return new MissionPackRepositoryImpl(localDataSource, remoteDataSource);
  }
}
