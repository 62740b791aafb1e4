/*
 * Assembles the main Retrofit instance from three inputs: a Gson, an OkHttpClient and an endpoint
 * string. Each is fetched from its provider and passed to
 * NetworkModule.Companion.providesRetrofit, and the result is null-checked before it leaves the
 * factory. The static create and providesRetrofit follow the same path for callers holding
 * providers or ready values.
 */
package com.zenvitec.booster.internal.library.network.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_Companion_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> needleEndPointProvider;

  public NetworkModule_Companion_ProvidesRetrofitFactory(
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> needleEndPointProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.needleEndPointProvider = needleEndPointProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read in the order Gson, client, endpoint, and each get() repeats all three
    // lookups.
    return providesRetrofit(
        gsonProvider.get(), okHttpClientProvider.get(), needleEndPointProvider.get());
  }

  public static NetworkModule_Companion_ProvidesRetrofitFactory create(
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> needleEndPointProvider) {
    return new NetworkModule_Companion_ProvidesRetrofitFactory(
        gsonProvider, okHttpClientProvider, needleEndPointProvider);
  }

  public static Retrofit providesRetrofit(Gson gson, OkHttpClient okHttpClient, String needleEndPoint) {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.Companion.providesRetrofit(gson, okHttpClient, needleEndPoint));
  }
}
