/*
 * Builds the OkHttp Interceptor for the main network stack from a Context and a HeaderBuilder.
 * Both are drawn from providers on each get(), passed to
 * NetworkModule.Companion.providesHeaderInterceptor, and a null result is rejected.
 */
package com.zenvitec.booster.internal.library.network.di;

import android.content.Context;

import com.zenvitec.booster.internal.library.network.HeaderBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvidesHeaderInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<HeaderBuilder> builderProvider;

  public NetworkModule_Companion_ProvidesHeaderInterceptorFactory(
      Provider<Context> contextProvider, Provider<HeaderBuilder> builderProvider) {
    this.contextProvider = contextProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public Interceptor get() {
    // Arguments are read in declaration order, Context first. A failure in either provider
    // propagates out of get() before the module method runs, and each successful call yields
    // whatever new or reused interceptor the module returns.
    return providesHeaderInterceptor(contextProvider.get(), builderProvider.get());
  }

  public static NetworkModule_Companion_ProvidesHeaderInterceptorFactory create(
      Provider<Context> contextProvider, Provider<HeaderBuilder> builderProvider) {
    return new NetworkModule_Companion_ProvidesHeaderInterceptorFactory(
        contextProvider, builderProvider);
  }

  public static Interceptor providesHeaderInterceptor(Context context, HeaderBuilder builder) {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.Companion.providesHeaderInterceptor(context, builder));
  }
}
