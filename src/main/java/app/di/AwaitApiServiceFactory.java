/*
 * Creates a SuspendJsonApi from a Retrofit instance by calling
 * NetworkModule.provideAwaitApiService. get() resolves the Retrofit provider and passes the value
 * to the static method, which returns the module's result after a null check.
 */
package app.di;

import app.network.SuspendJsonApi;
import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies SuspendJsonApi from NetworkModule.provideAwaitApiService. Nothing is cached, so each
 * get() reads its providers again.
 */
public final class AwaitApiServiceFactory implements dagger.internal.Factory<SuspendJsonApi> {
  /**
   * Resolved lazily on every get().
   */
  private final Provider<Retrofit> retroFitProvider;

  public AwaitApiServiceFactory(Provider<Retrofit> retroFitProvider) {
    this.retroFitProvider = retroFitProvider;
  }

  @Override
  public SuspendJsonApi get() {
    return provideAwaitApiService(retroFitProvider.get());
  }

  /**
   * Only wraps the provider.
   */
  public static AwaitApiServiceFactory create(Provider<Retrofit> retroFitProvider) {
    return new AwaitApiServiceFactory(retroFitProvider);
  }

  public static SuspendJsonApi provideAwaitApiService(Retrofit retroFit) {
    // A null module result raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAwaitApiService(retroFit));
  }
}
