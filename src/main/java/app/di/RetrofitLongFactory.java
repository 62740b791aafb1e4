/*
 * Builds a Retrofit instance from an OkHttpClient provider via NetworkModule.provideRetrofitLong.
 * Only the module method differs from the other two Retrofit factories here.
 */
package app.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies Retrofit from NetworkModule.provideRetrofitLong. Nothing is cached, so each get() reads
 * its providers again.
 */
public final class RetrofitLongFactory implements dagger.internal.Factory<Retrofit> {
  /**
   * Asked for a client on each get(); whatever it returns at that moment is passed straight on.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitLongFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofitLong(okHttpClientProvider.get());
  }

  public static RetrofitLongFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitLongFactory(okHttpClientProvider);
  }

  /**
   * Static form for callers that already hold a client and can skip the provider.
   */
  public static Retrofit provideRetrofitLong(OkHttpClient okHttpClient) {
    // A null result from the module becomes a NullPointerException at this point.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitLong(okHttpClient));
  }
}
