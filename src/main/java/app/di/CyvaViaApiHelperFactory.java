/*
 * Builds a CyvaViaApiHelper by passing an ApiHelper and a SuspendJsonApi, taken from two
 * providers, to ApiHelperModule through a static, null-checked helper.
 */
package app.di;

import app.di4.CyvaViaApiHelper;
import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies CyvaViaApiHelper from ApiHelperModule.provideCyvaViaApiHelper. Nothing is cached, so
 * each get() reads its providers again.
 */
public final class CyvaViaApiHelperFactory implements dagger.internal.Factory<CyvaViaApiHelper> {
  /**
   * First argument to the module method; it is read before the SuspendJsonApi provider because
   * Java evaluates arguments left to right.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public CyvaViaApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public CyvaViaApiHelper get() {
    return provideCyvaViaApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static CyvaViaApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    // Stores both providers without calling them, so building the factory does no work until
    // get().
    return new CyvaViaApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  public static CyvaViaApiHelper provideCyvaViaApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideCyvaViaApiHelper(apiHelper, apiServiceCoroutine));
  }
}
