package app.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Produces the same OkHttpClient type as OkHttpClientFactory. Only the module method differs, so
 * callers tell the two apart by factory.
 */
public final class OkHttpClientLongFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> provider;

  public OkHttpClientLongFactory(Provider<HttpLoggingInterceptor> provider) {
    this.provider = provider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientLong(provider.get());
  }

  public static OkHttpClientLongFactory create(Provider<HttpLoggingInterceptor> provider) {
    return new OkHttpClientLongFactory(provider);
  }

  public static OkHttpClient provideOkHttpClientLong(HttpLoggingInterceptor clientInterceptor) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientLong(clientInterceptor));
  }
}
