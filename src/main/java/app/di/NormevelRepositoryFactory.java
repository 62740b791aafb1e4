/*
 * Produces a NormevelRepository through RepositoryModule, not ApiHelperModule, from an ApiHelper
 * and a SuspendJsonApi; get() reads both providers and the static provideNormevelRepository makes
 * the module call.
 */
package app.di;

import app.network.SuspendJsonApi;
import com.dramedex.tf1.telrerex.data.remote.NormevelRepository;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies NormevelRepository from RepositoryModule.provideNormevelRepository. Nothing is cached,
 * so each get() reads its providers again.
 */
public final class NormevelRepositoryFactory implements dagger.internal.Factory<NormevelRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Its value is the apiServiceCoroutine argument of the module method.
   */
  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public NormevelRepositoryFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public NormevelRepository get() {
    // ApiHelper is read first, then SuspendJsonApi.
    return provideNormevelRepository(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  /**
   * Stores the providers; nothing is read yet.
   */
  public static NormevelRepositoryFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new NormevelRepositoryFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  public static NormevelRepository provideNormevelRepository(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // The module result is null-checked, so a null becomes a NullPointerException here instead of
    // reaching a caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideNormevelRepository(apiHelper, apiServiceCoroutine));
  }
}
