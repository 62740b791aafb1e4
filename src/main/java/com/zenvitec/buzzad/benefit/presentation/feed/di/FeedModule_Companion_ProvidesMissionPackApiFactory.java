/*
 * Dagger factory that builds the mission pack API from the Retrofit instance its provider
 * supplies. The constructor and create only store the provider. get() resolves it and delegates to
 * the module's companion method.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackApi;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_Companion_ProvidesMissionPackApiFactory implements Factory<MissionPackApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedModule_Companion_ProvidesMissionPackApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MissionPackApi get() {
    return providesMissionPackApi(retrofitProvider.get());
  }

  public static FeedModule_Companion_ProvidesMissionPackApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FeedModule_Companion_ProvidesMissionPackApiFactory(retrofitProvider);
  }

  public static MissionPackApi providesMissionPackApi(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here, so no injection site receives a null API.
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providesMissionPackApi(retrofit));
  }
}
