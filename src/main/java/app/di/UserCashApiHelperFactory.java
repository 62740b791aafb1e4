/*
 * Builds a UserCashService from an ApiHelper and a SuspendJsonApi via
 * ApiHelperModule.provideUserCashApiHelper. get() resolves both providers in argument order, and
 * its output type is what UserCashViewModelFactory takes as input.
 */
package app.di;

import app.network.SuspendJsonApi;
import app.usercash.UserCashService;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies UserCashService from ApiHelperModule.provideUserCashApiHelper. Nothing is cached, so
 * each get() reads its providers again.
 */
public final class UserCashApiHelperFactory implements dagger.internal.Factory<UserCashService> {
  /**
   * Resolved first in get(), since Java evaluates arguments left to right.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Resolved second, after the ApiHelper provider.
   */
  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public UserCashApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public UserCashService get() {
    return provideUserCashApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static UserCashApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new UserCashApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  /**
   * Static form for callers that already hold both dependencies.
   */
  public static UserCashService provideUserCashApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // A null service from the module causes a NullPointerException instead of a null return.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideUserCashApiHelper(apiHelper, apiServiceCoroutine));
  }
}
