package app.di;

import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;
import zenvotix.ZenvoTixAgreeInteractor;

import javax.inject.Provider;

/**
 * Supplies ZenvoTixAgreeInteractor from ApiHelperModule.provideZenvoTixLinkApiHelper. Nothing is
 * cached, so each get() reads its providers again.
 */
public final class ZenvoTixLinkApiHelperFactory implements dagger.internal.Factory<ZenvoTixAgreeInteractor> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public ZenvoTixLinkApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public ZenvoTixAgreeInteractor get() {
    return provideZenvoTixLinkApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static ZenvoTixLinkApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new ZenvoTixLinkApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  public static ZenvoTixAgreeInteractor provideZenvoTixLinkApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideZenvoTixLinkApiHelper(apiHelper, apiServiceCoroutine));
  }
}
