/*
 * Builds an AutoPayUseCase from an ApiHelper and a SuspendJsonApi via
 * ApiHelperModule.provideAutoPayHelper. The ApiHelper it takes is the type ApiHelperFactory
 * supplies; when wired to that factory, each get() here also resolves that factory's four
 * providers.
 */
package app.di;

import app.network.SuspendJsonApi;
import com.dramedex.tf1.telrerex.view.payment.AutoPayUseCase;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies AutoPayUseCase from ApiHelperModule.provideAutoPayHelper. Nothing is cached, so each
 * get() reads its providers again.
 */
public final class AutoPayHelperFactory implements dagger.internal.Factory<AutoPayUseCase> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public AutoPayHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public AutoPayUseCase get() {
    // apiHelperProvider is read before apiServiceCoroutineProvider, following Java's left-to-right
    // argument evaluation.
    return provideAutoPayHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static AutoPayHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new AutoPayHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  public static AutoPayUseCase provideAutoPayHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // NullPointerException is thrown if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideAutoPayHelper(apiHelper, apiServiceCoroutine));
  }
}
