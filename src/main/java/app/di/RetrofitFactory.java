/*
 * Builds a Retrofit instance from an OkHttpClient provider via NetworkModule.provideRetrofit, the
 * counterpart of the Await and Long variants that use the same input type.
 */
package app.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies Retrofit from NetworkModule.provideRetrofit. Nothing is cached, so each get() reads its
 * providers again.
 */
public final class RetrofitFactory implements dagger.internal.Factory<Retrofit> {
  /**
   * Resolved on every get(); the client is never stored in the factory.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static RetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(okHttpClientProvider);
  }

  /**
   * Static form that takes a client the caller already holds and skips the provider.
   */
  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    // Throws a NullPointerException when the module returns null rather than handing back a null
    // Retrofit.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
