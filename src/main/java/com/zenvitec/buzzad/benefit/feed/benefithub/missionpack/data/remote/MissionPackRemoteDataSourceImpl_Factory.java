/*
 * Creates MissionPackRemoteDataSourceImpl instances around a MissionPackApi. get resolves the api
 * from the provider and passes it to newInstance, which calls the constructor.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MissionPackRemoteDataSourceImpl_Factory implements Factory<MissionPackRemoteDataSourceImpl> {
  private final Provider<MissionPackApi> apiProvider;

  public MissionPackRemoteDataSourceImpl_Factory(Provider<MissionPackApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public MissionPackRemoteDataSourceImpl get() {
    // The api is resolved on each call, not when the factory is built, so the provider alone
    // decides whether calls share one api.
    return newInstance(apiProvider.get());
  }

  public static MissionPackRemoteDataSourceImpl_Factory create(
      Provider<MissionPackApi> apiProvider) {
    return new MissionPackRemoteDataSourceImpl_Factory(apiProvider);
  }

  public static MissionPackRemoteDataSourceImpl newInstance(MissionPackApi api) {
    return new MissionPackRemoteDataSourceImpl(api);
  }
}
