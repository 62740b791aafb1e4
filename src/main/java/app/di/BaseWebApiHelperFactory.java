/*
 * Builds a LoginService from an ApiHelper and a SuspendJsonApi by calling
 * ApiHelperModule.provideBaseWebApiHelper. The result type is LoginService, which
 * BaseWebViewModelFactory takes as its second input. get() resolves both providers and the static
 * method null-checks the module's answer.
 */
package app.di;

import app.login.LoginService;
import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies LoginService from ApiHelperModule.provideBaseWebApiHelper. Nothing is cached, so each
 * get() reads its providers again.
 */
public final class BaseWebApiHelperFactory implements dagger.internal.Factory<LoginService> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public BaseWebApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public LoginService get() {
    // apiHelperProvider is read first, then apiServiceCoroutineProvider.
    return provideBaseWebApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static BaseWebApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new BaseWebApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  public static LoginService provideBaseWebApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // NullPointerException is thrown here if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideBaseWebApiHelper(apiHelper, apiServiceCoroutine));
  }
}
