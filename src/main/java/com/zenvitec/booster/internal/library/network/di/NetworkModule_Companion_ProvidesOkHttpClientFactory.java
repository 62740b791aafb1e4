/*
 * Wraps NetworkModule.Companion.providesOkHttpClient as a factory. Each get() takes one
 * Interceptor from its provider and returns the client the module builds around it, throwing if
 * that client is null.
 */
package com.zenvitec.booster.internal.library.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_Companion_ProvidesOkHttpClientFactory(
      Provider<Interceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so every get() asks the module for a client again; sharing one
    // client relies on a caching wrapper such as DoubleCheck.
    return providesOkHttpClient(interceptorProvider.get());
  }

  public static NetworkModule_Companion_ProvidesOkHttpClientFactory create(Provider<Interceptor> interceptorProvider) {
    return new NetworkModule_Companion_ProvidesOkHttpClientFactory(interceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(Interceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.Companion.providesOkHttpClient(interceptor));
  }
}
