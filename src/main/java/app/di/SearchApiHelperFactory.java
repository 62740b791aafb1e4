/*
 * Builds a SearchApiHelper from an ApiHelper and a SuspendJsonApi. get() resolves both and
 * forwards them through the static method to ApiHelperModule.provideSearchApiHelper. Its output
 * type is the one the two VXSearch view model factories take as input.
 */
package app.di;

import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;
import search.SearchApiHelper;

import javax.inject.Provider;

/**
 * Supplies SearchApiHelper from ApiHelperModule.provideSearchApiHelper. Nothing is cached, so each
 * get() reads its providers again.
 */
public final class SearchApiHelperFactory implements dagger.internal.Factory<SearchApiHelper> {
  /**
   * Resolved first on each get() call.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Resolved second, after the ApiHelper provider.
   */
  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public SearchApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public SearchApiHelper get() {
    return provideSearchApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static SearchApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new SearchApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  /**
   * Accepts resolved dependencies directly, bypassing the providers.
   */
  public static SearchApiHelper provideSearchApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // Throws a NullPointerException instead of returning a null helper.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideSearchApiHelper(apiHelper, apiServiceCoroutine));
  }
}
