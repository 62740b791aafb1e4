/*
 * Yields a GolfApiRepository built by ApiHelperModule from an ApiHelper and a SuspendJsonApi;
 * get() reads both providers and the static provideMainApiHelper does the module call and null
 * check.
 */
package app.di;

import api.GolfApiRepository;
import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies GolfApiRepository from ApiHelperModule.provideMainApiHelper. Nothing is cached, so each
 * get() reads its providers again.
 */
public final class MainApiHelperFactory implements dagger.internal.Factory<GolfApiRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Its value is passed as the second argument, named apiServiceCoroutine in the module call.
   */
  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public MainApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public GolfApiRepository get() {
    // ApiHelper is fetched before SuspendJsonApi, matching the parameter order of
    // provideMainApiHelper.
    return provideMainApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static MainApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new MainApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  public static GolfApiRepository provideMainApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // Delegates to the module singleton; a null result raises a NullPointerException instead of
    // reaching callers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideMainApiHelper(apiHelper, apiServiceCoroutine));
  }
}
