/*
 * Builds an AreaRepository from an ApiHelper and a SuspendJsonApi via
 * ApiHelperModule.provideSpecialPriceApiHelper. get() resolves both providers in argument order
 * and the static method rejects a null result.
 */
package app.di;

import api.AreaRepository;
import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies AreaRepository from ApiHelperModule.provideSpecialPriceApiHelper. Nothing is cached, so
 * each get() reads its providers again.
 */
public final class SpecialPriceApiHelperFactory implements dagger.internal.Factory<AreaRepository> {
  /**
   * Asked first on each get(), because Java evaluates arguments left to right.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Asked second, after the ApiHelper provider.
   */
  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public SpecialPriceApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public AreaRepository get() {
    return provideSpecialPriceApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static SpecialPriceApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new SpecialPriceApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  /**
   * Static form for callers holding both dependencies, skipping the providers.
   */
  public static AreaRepository provideSpecialPriceApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // A null return from the module becomes a NullPointerException, so callers never see null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideSpecialPriceApiHelper(apiHelper, apiServiceCoroutine));
  }
}
