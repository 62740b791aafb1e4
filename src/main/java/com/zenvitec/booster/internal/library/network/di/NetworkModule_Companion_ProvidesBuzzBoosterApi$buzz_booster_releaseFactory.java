/*
 * Turns a Retrofit instance into the BuzzBoosterApi service by delegating to the module's
 * companion method. get() fetches Retrofit from its provider each time, and the result is checked
 * for null before it is returned.
 */
package com.zenvitec.booster.internal.library.network.di;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory implements Factory<BuzzBoosterApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BuzzBoosterApi get() {
    // Each call returns whatever the module method builds for the current Retrofit, so sharing one
    // API object needs a caching wrapper around this factory.
    return providesBuzzBoosterApi$buzz_booster_release(retrofitProvider.get());
  }

  public static NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_ProvidesBuzzBoosterApi$buzz_booster_releaseFactory(retrofitProvider);
  }

  public static BuzzBoosterApi providesBuzzBoosterApi$buzz_booster_release(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.Companion.providesBuzzBoosterApi$buzz_booster_release(retrofit));
  }
}
