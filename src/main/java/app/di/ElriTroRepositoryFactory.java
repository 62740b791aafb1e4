/*
 * Produces an ElriTroRepository, the type GfViewModelFactory takes through its repository
 * provider. It passes an ApiHelper and a SuspendJsonApi to RepositoryModule via a static helper
 * that rejects null.
 */
package app.di;

import app.network.SuspendJsonApi;
import com.dramedex.tf1.telrerex.data.remote.ElriTroRepository;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies ElriTroRepository from RepositoryModule.provideElriTroRepository. Nothing is cached, so
 * each get() reads its providers again.
 */
public final class ElriTroRepositoryFactory implements dagger.internal.Factory<ElriTroRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Supplies the SuspendJsonApi passed as the module's second argument.
   */
  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public ElriTroRepositoryFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public ElriTroRepository get() {
    // ApiHelper is fetched first, then SuspendJsonApi, because Java evaluates call arguments left
    // to right.
    return provideElriTroRepository(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static ElriTroRepositoryFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new ElriTroRepositoryFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  public static ElriTroRepository provideElriTroRepository(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // Calls RepositoryModule, not ApiHelperModule; a null result raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideElriTroRepository(apiHelper, apiServiceCoroutine));
  }
}
