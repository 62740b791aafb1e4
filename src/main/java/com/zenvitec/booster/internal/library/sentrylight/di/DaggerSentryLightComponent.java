/*
 * Wires the Sentry network stack and injects it into SentryLight objects. A builder takes a
 * required SentryConfig, and build() constructs the component. Its initialize chains the config
 * into a header interceptor, an OkHttp client, a Retrofit instance and finally a SentryAPI. Every
 * stage except the config is wrapped in DoubleCheck, so each one is created once per component on
 * first use and then reused. inject(SentryLight) pulls the shared SentryAPI and writes it into the
 * target's field.
 */
package com.zenvitec.booster.internal.library.sentrylight.di;

import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight_MembersInjector;
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerSentryLightComponent {
  public static SentryLightComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SentryLightComponent.Builder {
    private SentryConfig config;

    @Override
    public Builder setSentryConfig(SentryConfig config) {
      // Rejects a null config at once with a NullPointerException, instead of waiting for build().
      this.config = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    public SentryLightComponent build() {
      // Throws IllegalStateException if setSentryConfig was never called, since every later
      // binding depends on the config.
      Preconditions.checkBuilderRequirement(config, SentryConfig.class);
      return new SentryLightComponentImpl(config);
    }
  }

  private static final class SentryLightComponentImpl implements SentryLightComponent {
    private final SentryLightComponentImpl sentryLightComponentImpl = this;

    private Provider<Gson> gsonProvider;

    private Provider<SentryConfig> configProvider;

    private Provider<Interceptor> headerInterceptorProvider;

    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<SentryAPI> providesSentryAPI$buzz_booster_releaseProvider;

    private SentryLightComponentImpl(SentryConfig config) {

      initialize(config);

    }

    private SentryLight injectSentryLight(SentryLight instance) {
      SentryLight_MembersInjector.injectSentryAPI(instance, providesSentryAPI$buzz_booster_releaseProvider.get());
      return instance;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SentryConfig config) {
      this.gsonProvider = DoubleCheck.provider(SentryLightModule_Companion_ProvidesGsonFactory.create());
      // The config is already an instance, so InstanceFactory hands back that same object on every
      // get() without building anything.
      this.configProvider = InstanceFactory.create(config);

      this.headerInterceptorProvider = DoubleCheck.provider(
          SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory.create(configProvider));
      this.okHttpClientProvider = DoubleCheck.provider(
          SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory.create(headerInterceptorProvider));
      // Order matters: each provider must be assigned before it is passed to the next create call,
      // or the later factory would capture null.
      this.retrofitProvider = DoubleCheck.provider(
          SentryLightModule_Companion_ProvidesRetrofitFactory.create(gsonProvider, okHttpClientProvider, configProvider));
      this.providesSentryAPI$buzz_booster_releaseProvider = DoubleCheck.provider(
          SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory.create(retrofitProvider));
    }

    @Override
    public void inject(SentryLight sentryLight) {
      injectSentryLight(sentryLight);
    }
  }
}
