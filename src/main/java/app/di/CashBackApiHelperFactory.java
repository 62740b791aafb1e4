/*
 * Supplies a CashBackSaveUseCase for injection from an ApiHelper provider and a SuspendJsonApi
 * provider, and leaves construction to ApiHelperModule.
 */
package app.di;

import app.cashback.CashBackSaveUseCase;
import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;
import javax.inject.Provider;

public final class CashBackApiHelperFactory implements dagger.internal.Factory<CashBackSaveUseCase> {
  private final Provider apiHelperProvider;

  private final Provider networkProvider;

  public CashBackApiHelperFactory(Provider apiHelperProvider,
      Provider networkProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public CashBackSaveUseCase get() {
    // Resolves both providers on every call, ApiHelper first, and caches nothing. A provider of
    // another type throws ClassCastException.
    return provideCashBackApiHelper((ApiHelper) apiHelperProvider.get(), (SuspendJsonApi) networkProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static CashBackApiHelperFactory create(Provider apiHelperProvider,
      Provider networkProvider) {
    return new CashBackApiHelperFactory(apiHelperProvider, networkProvider);
  }

  public static CashBackSaveUseCase provideCashBackApiHelper(ApiHelper apiHelper,
      SuspendJsonApi network) {
    // A null result from the module raises NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideCashBackApiHelper(apiHelper, network));
  }
}
