/*
 * Turns a Retrofit instance into a PostOnlyJsonApi through NetworkModule.provideApiServiceLong.
 * get() reads the Retrofit provider and forwards the Retrofit to the static method, which callers
 * with a Retrofit in hand can use directly.
 */
package app.di;

import app.network.PostOnlyJsonApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies PostOnlyJsonApi from NetworkModule.provideApiServiceLong. Nothing is cached, so each
 * get() reads its providers again.
 */
public final class ApiServiceLongFactory implements dagger.internal.Factory<PostOnlyJsonApi> {
  /**
   * The same Retrofit provider type that ApiServiceFactory and AwaitApiServiceFactory take.
   */
  private final Provider<Retrofit> retroFitProvider;

  public ApiServiceLongFactory(Provider<Retrofit> retroFitProvider) {
    this.retroFitProvider = retroFitProvider;
  }

  @Override
  public PostOnlyJsonApi get() {
    return provideApiServiceLong(retroFitProvider.get());
  }

  public static ApiServiceLongFactory create(Provider<Retrofit> retroFitProvider) {
    return new ApiServiceLongFactory(retroFitProvider);
  }

  public static PostOnlyJsonApi provideApiServiceLong(Retrofit retroFit) {
    // A null module result becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiServiceLong(retroFit));
  }
}
