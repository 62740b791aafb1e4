/*
 * Builds a JoinService from an ApiHelper and a SuspendJsonApi by calling ApiHelperModule's
 * provideJoinApiHelper through a static helper that refuses a null result.
 * JoinAbleClubListViewModelFactory asks for this same type.
 */
package app.di;

import app.join.JoinService;
import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies JoinService from ApiHelperModule.provideJoinApiHelper. Nothing is cached, so each get()
 * reads its providers again.
 */
public final class JoinApiHelperFactory implements dagger.internal.Factory<JoinService> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public JoinApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public JoinService get() {
    // ApiHelper is fetched before SuspendJsonApi, matching Java's left-to-right argument
    // evaluation.
    return provideJoinApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static JoinApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    // Stores both providers only; nothing is requested until get().
    return new JoinApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  public static JoinService provideJoinApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // The returned type is JoinService despite the helper name; a null result throws
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideJoinApiHelper(apiHelper, apiServiceCoroutine));
  }
}
