package app.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import inject.InstanceProvider;

import network.NetworkClient;

public final class OkHttpClientFactory implements Factory<NetworkClient> {
  private final InstanceProvider<HttpLoggingInterceptor> provider;

  public OkHttpClientFactory(InstanceProvider<HttpLoggingInterceptor> provider) {
    this.provider = provider;
  }

  @Override
  public NetworkClient get() {
    return provideOkHttpClient(provider.get());
  }

  public static OkHttpClientFactory create(InstanceProvider<HttpLoggingInterceptor> provider) {
    return new OkHttpClientFactory(provider);
  }

  public static NetworkClient provideOkHttpClient(HttpLoggingInterceptor clientInterceptor) {
    // Fails fast if the module yields null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(clientInterceptor));
  }
}
