/*
 * Builds a ScorePlusRepository from an ApiHelper and a SuspendJsonApi. get() resolves both
 * providers in argument order and passes them through the static method to RepositoryModule rather
 * than ApiHelperModule, then rejects a null result.
 */
package app.di;

import app.network.SuspendJsonApi;
import com.dramedex.tf1.telrerex.data.remote.ScorePlusRepository;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies ScorePlusRepository from RepositoryModule.provideScorePlusRepository. Nothing is
 * cached, so each get() reads its providers again.
 */
public final class ScorePlusRepositoryFactory implements dagger.internal.Factory<ScorePlusRepository> {
  /**
   * Resolved first in get(), because Java evaluates arguments left to right.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Resolved second, after the ApiHelper provider, on each call.
   */
  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public ScorePlusRepositoryFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public ScorePlusRepository get() {
    return provideScorePlusRepository(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static ScorePlusRepositoryFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new ScorePlusRepositoryFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  /**
   * Static form for callers that already hold both dependencies and skip the providers.
   */
  public static ScorePlusRepository provideScorePlusRepository(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // Dagger's precondition throws a NullPointerException if the repository module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideScorePlusRepository(apiHelper, apiServiceCoroutine));
  }
}
