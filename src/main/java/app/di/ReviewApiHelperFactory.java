/*
 * Assembles a ReviewRepository from an ApiHelper and a SuspendJsonApi. get() resolves both
 * providers and passes them to ApiHelperModule.provideReviewApiHelper through the static method,
 * which rejects a null result.
 */
package app.di;

import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.review.ReviewRepository;

import javax.inject.Provider;

/**
 * Supplies ReviewRepository from ApiHelperModule.provideReviewApiHelper. Nothing is cached, so
 * each get() reads its providers again.
 */
public final class ReviewApiHelperFactory implements dagger.internal.Factory<ReviewRepository> {
  /**
   * First argument source; it is resolved before the SuspendJsonApi provider because Java
   * evaluates arguments left to right.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Second argument source, read on each get() after the ApiHelper provider.
   */
  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public ReviewApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public ReviewRepository get() {
    return provideReviewApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static ReviewApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new ReviewApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  /**
   * Static form taking resolved dependencies, for callers that skip the providers.
   */
  public static ReviewRepository provideReviewApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // A null repository from the module causes a NullPointerException instead of being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideReviewApiHelper(apiHelper, apiServiceCoroutine));
  }
}
