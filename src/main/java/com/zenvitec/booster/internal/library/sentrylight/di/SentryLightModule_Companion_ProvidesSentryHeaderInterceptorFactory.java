/*
 * Produces the OkHttp Interceptor that carries Sentry settings. It takes a SentryConfig from its
 * provider and passes it to SentryLightModule.Companion.providesSentryHeaderInterceptor, which
 * must not return null.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

import javax.inject.Provider;

public final class SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory implements Factory<Interceptor> {
  private final Provider<SentryConfig> configProvider;

  public SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory(
      Provider<SentryConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Interceptor get() {
    // In the Sentry component the config provider is an InstanceFactory, so this receives the
    // exact config that was given to the builder.
    return providesSentryHeaderInterceptor(configProvider.get());
  }

  public static SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory create(Provider<SentryConfig> configProvider) {
    return new SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory(configProvider);
  }

  public static Interceptor providesSentryHeaderInterceptor(SentryConfig config) {
    return Preconditions.checkNotNullFromProvides(
        SentryLightModule.Companion.providesSentryHeaderInterceptor(config));
  }
}
