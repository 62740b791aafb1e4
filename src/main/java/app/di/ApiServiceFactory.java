/*
 * Produces a JsonApi from a Retrofit instance by calling NetworkModule.provideApiService. get()
 * resolves the Retrofit provider and hands the result to the static method, which null-checks the
 * module's answer.
 */
package app.di;

import app.network.JsonApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies JsonApi from NetworkModule.provideApiService. Nothing is cached, so each get() reads
 * its providers again.
 */
public final class ApiServiceFactory implements dagger.internal.Factory<JsonApi> {
  private final Provider<Retrofit> retroFitProvider;

  public ApiServiceFactory(Provider<Retrofit> retroFitProvider) {
    this.retroFitProvider = retroFitProvider;
  }

  @Override
  public JsonApi get() {
    // Retrofit is fetched per call, not at construction.
    return provideApiService(retroFitProvider.get());
  }

  public static ApiServiceFactory create(Provider<Retrofit> retroFitProvider) {
    return new ApiServiceFactory(retroFitProvider);
  }

  public static JsonApi provideApiService(Retrofit retroFit) {
    // Throws NullPointerException if the module yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retroFit));
  }
}
