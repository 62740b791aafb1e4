/*
 * Supplies a BmApiHelper built from an ApiHelper and a SuspendJsonApi through
 * ApiHelperModule.provideBMApiHelper. Its inputs have the same two types that
 * AutoPayHelperFactory, BaseWebApiHelperFactory and BrilemexApiHelperFactory take; only the module
 * method differs.
 */
package app.di;

import app.network.SuspendJsonApi;
import bm.BmApiHelper;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies BmApiHelper from ApiHelperModule.provideBMApiHelper. Nothing is cached, so each get()
 * reads its providers again.
 */
public final class BMApiHelperFactory implements dagger.internal.Factory<BmApiHelper> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public BMApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public BmApiHelper get() {
    // Both providers are read on each call, ApiHelper first.
    return provideBMApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  /**
   * Arguments go in the order ApiHelper, then SuspendJsonApi.
   */
  public static BMApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new BMApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  public static BmApiHelper provideBMApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // Throws NullPointerException if the module hands back null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideBMApiHelper(apiHelper, apiServiceCoroutine));
  }
}
