/*
 * Yields a UserPlanService that ApiHelperModule.provideNordaLixApiHelper builds from an ApiHelper
 * and a SuspendJsonApi; get() reads both providers on each call and the static method adds a null
 * check.
 */
package app.di;

import app.network.SuspendJsonApi;
import app.userplan.UserPlanService;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies UserPlanService from ApiHelperModule.provideNordaLixApiHelper. Nothing is cached, so
 * each get() reads its providers again.
 */
public final class NordaLixApiHelperFactory implements dagger.internal.Factory<UserPlanService> {
  /**
   * The ApiHelper is passed as the first argument to the module method.
   */
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public NordaLixApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public UserPlanService get() {
    // Both providers are read anew on every call; no UserPlanService is kept here.
    return provideNordaLixApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static NordaLixApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new NordaLixApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  public static UserPlanService provideNordaLixApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // Null from the module surfaces as a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideNordaLixApiHelper(apiHelper, apiServiceCoroutine));
  }
}
