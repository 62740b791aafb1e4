/*
 * Builds a UserCertIntroRequester from an ApiHelper and a SuspendJsonApi via
 * ApiHelperModule.provideUserCertApiHelper. get() resolves both providers in argument order. The
 * result is the type that UserCertWebViewModelFactory takes as input.
 */
package app.di;

import app.network.SuspendJsonApi;
import app.usercert.UserCertIntroRequester;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies UserCertIntroRequester from ApiHelperModule.provideUserCertApiHelper. Nothing is
 * cached, so each get() reads its providers again.
 */
public final class UserCertApiHelperFactory implements dagger.internal.Factory<UserCertIntroRequester> {
  /**
   * Resolved first on each get(), because Java evaluates arguments left to right.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Resolved second, after the ApiHelper provider.
   */
  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public UserCertApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public UserCertIntroRequester get() {
    return provideUserCertApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static UserCertApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new UserCertApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  /**
   * Static form for callers that already hold both dependencies.
   */
  public static UserCertIntroRequester provideUserCertApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // Dagger's precondition throws a NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideUserCertApiHelper(apiHelper, apiServiceCoroutine));
  }
}
