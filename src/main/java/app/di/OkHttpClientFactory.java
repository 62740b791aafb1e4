/*
 * Dagger factory that builds an OkHttpClient from an HttpLoggingInterceptor: get() fetches the
 * interceptor from its provider on every call and passes it to NetworkModule.provideOkHttpClient.
 * The static provide method, usable without a factory, throws if the module returns null.
 */
package app.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> provider;

  public OkHttpClientFactory(Provider<HttpLoggingInterceptor> provider) {
    this.provider = provider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(provider.get());
  }

  public static OkHttpClientFactory create(Provider<HttpLoggingInterceptor> provider) {
    return new OkHttpClientFactory(provider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor clientInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(clientInterceptor));
  }
}
