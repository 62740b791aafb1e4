package app.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import inject.InstanceProvider;

import network.NetworkClient;

/**
 * Produces the same NetworkClient type as OkHttpClientFactory. Only the module method differs, so
 * callers tell the two apart by factory.
 */
public final class OkHttpClientLongFactory implements Factory<NetworkClient> {
  private final InstanceProvider<HttpLoggingInterceptor> provider;

  public OkHttpClientLongFactory(InstanceProvider<HttpLoggingInterceptor> provider) {
    this.provider = provider;
  }

  @Override
  public NetworkClient get() {
    return provideOkHttpClientLong(provider.get());
  }

  public static OkHttpClientLongFactory create(InstanceProvider<HttpLoggingInterceptor> provider) {
    return new OkHttpClientLongFactory(provider);
  }

  public static NetworkClient provideOkHttpClientLong(HttpLoggingInterceptor clientInterceptor) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientLong(clientInterceptor));
  }
}
