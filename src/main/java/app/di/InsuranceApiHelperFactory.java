/*
 * Combines an ApiHelper and a SuspendJsonApi into an InsuranceApiHelper via ApiHelperModule, using
 * a static helper that rejects a null result. InsuranceJoinBottomViewModelFactory takes this same
 * type through its provider.
 */
package app.di;

import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;
import insurance.InsuranceApiHelper;

import javax.inject.Provider;

/**
 * Supplies InsuranceApiHelper from ApiHelperModule.provideInsuranceApiHelper. Nothing is cached,
 * so each get() reads its providers again.
 */
public final class InsuranceApiHelperFactory implements dagger.internal.Factory<InsuranceApiHelper> {
  /**
   * Read first on each get(), ahead of the SuspendJsonApi provider, because Java evaluates
   * arguments left to right.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public InsuranceApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public InsuranceApiHelper get() {
    return provideInsuranceApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static InsuranceApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    // No provider is called here; all work happens only in get().
    return new InsuranceApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  public static InsuranceApiHelper provideInsuranceApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // NullPointerException if ApiHelperModule returns null for these two inputs.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideInsuranceApiHelper(apiHelper, apiServiceCoroutine));
  }
}
