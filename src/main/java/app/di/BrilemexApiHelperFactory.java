/*
 * Builds a BrilemexRequests from an ApiHelper and a SuspendJsonApi by calling
 * ApiHelperModule.provideBrilemexApiHelper. get() resolves both providers, ApiHelper first, and
 * passes the values to the static provide method. Code already holding both inputs can call that
 * method directly, and the same null check applies either way.
 */
package app.di;

import app.brilemex.request.BrilemexRequests;
import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies BrilemexRequests from ApiHelperModule.provideBrilemexApiHelper. Nothing is cached, so
 * each get() reads its providers again.
 */
public final class BrilemexApiHelperFactory implements dagger.internal.Factory<BrilemexRequests> {
  /**
   * Provides the ApiHelper passed as the module's first argument.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public BrilemexApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public BrilemexRequests get() {
    return provideBrilemexApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static BrilemexApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new BrilemexApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  public static BrilemexRequests provideBrilemexApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // NullPointerException is thrown here when the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideBrilemexApiHelper(apiHelper, apiServiceCoroutine));
  }
}
