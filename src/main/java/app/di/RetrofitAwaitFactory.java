/*
 * Builds a Retrofit instance from an OkHttpClient provider via NetworkModule.provideRetrofitAwait.
 * This is one of three Retrofit factories in this package, and they differ only in which
 * NetworkModule method they call.
 */
package app.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies Retrofit from NetworkModule.provideRetrofitAwait. Nothing is cached, so each get()
 * reads its providers again.
 */
public final class RetrofitAwaitFactory implements dagger.internal.Factory<Retrofit> {
  /**
   * Resolved again on every get(), so each Retrofit is built around whatever client the provider
   * returns at that moment.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitAwaitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitAwait(okHttpClientProvider.get());
  }

  public static RetrofitAwaitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitAwaitFactory(okHttpClientProvider);
  }

  /**
   * Can be called with a client the caller already holds, skipping the provider.
   */
  public static Retrofit provideRetrofitAwait(OkHttpClient okHttpClient) {
    // A null Retrofit from the module raises a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitAwait(okHttpClient));
  }
}
