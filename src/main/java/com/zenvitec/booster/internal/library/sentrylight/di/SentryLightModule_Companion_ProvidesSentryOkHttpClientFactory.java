/*
 * Builds the OkHttpClient for Sentry traffic around a single Interceptor. The interceptor is drawn
 * from its provider on each get() and passed to
 * SentryLightModule.Companion.providesSentryOkHttpClient, and a null result is rejected.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> interceptorProvider;

  public SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory(
      Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // In DaggerSentryLightComponent the interceptor provider is cached, so repeated calls reuse
    // one interceptor even though this factory caches nothing itself.
    return providesSentryOkHttpClient(interceptorProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory create(Provider<Interceptor> interceptorProvider) {
    return new SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory(interceptorProvider);
  }

  public static OkHttpClient providesSentryOkHttpClient(Interceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(
        SentryLightModule.Companion.providesSentryOkHttpClient(interceptor));
  }
}
