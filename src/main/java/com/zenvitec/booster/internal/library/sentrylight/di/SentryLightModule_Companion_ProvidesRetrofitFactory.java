/*
 * Builds the Retrofit instance for Sentry traffic from a Gson, an OkHttpClient and the
 * SentryConfig. It fetches all three from providers and passes them to
 * SentryLightModule.Companion.providesRetrofit. In DaggerSentryLightComponent the config comes
 * straight from the builder and the client carries the Sentry header interceptor, so both settings
 * reach Retrofit through this factory.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SentryLightModule_Companion_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SentryConfig> configProvider;

  public SentryLightModule_Companion_ProvidesRetrofitFactory(
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SentryConfig> configProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(
        gsonProvider.get(), okHttpClientProvider.get(), configProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesRetrofitFactory create(
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SentryConfig> configProvider) {
    return new SentryLightModule_Companion_ProvidesRetrofitFactory(
        gsonProvider, okHttpClientProvider, configProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null. Because of the component's
   * DoubleCheck wrapper, this runs once per component, when the Retrofit is first needed.
   */
  public static Retrofit providesRetrofit(Gson gson, OkHttpClient okHttpClient, SentryConfig config) {
    return Preconditions.checkNotNullFromProvides(
        SentryLightModule.Companion.providesRetrofit(gson, okHttpClient, config));
  }
}
