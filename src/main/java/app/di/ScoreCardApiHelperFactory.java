/*
 * Builds ScoreCardRequests from an ApiHelper and a SuspendJsonApi. get() pulls one value from each
 * provider, ApiHelper first, and hands both to ApiHelperModule.provideScoreCardApiHelper through
 * the static method.
 */
package app.di;

import app.injection.scorecard.ScoreCardRequests;
import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies ScoreCardRequests from ApiHelperModule.provideScoreCardApiHelper. Nothing is cached, so
 * each get() reads its providers again.
 */
public final class ScoreCardApiHelperFactory implements dagger.internal.Factory<ScoreCardRequests> {
  /**
   * Asked first on each get(), since Java evaluates arguments left to right.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Asked second, after the ApiHelper provider, on every get() call.
   */
  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public ScoreCardApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public ScoreCardRequests get() {
    return provideScoreCardApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static ScoreCardApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new ScoreCardApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies.
   */
  public static ScoreCardRequests provideScoreCardApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // Throws a NullPointerException when the module returns null, so get() never yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideScoreCardApiHelper(apiHelper, apiServiceCoroutine));
  }
}
