/*
 * Yields a PaymentUseCase assembled by ApiHelperModule from an ApiHelper and a SuspendJsonApi;
 * get() reads both providers and the static providePaymentApiHelper makes the module call and
 * checks for null.
 */
package app.di;

import app.network.SuspendJsonApi;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies PaymentUseCase from ApiHelperModule.providePaymentApiHelper. Nothing is cached, so each
 * get() reads its providers again.
 */
public final class PaymentApiHelperFactory implements dagger.internal.Factory<PaymentUseCase> {
  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Passed on as the apiServiceCoroutine argument to the module method.
   */
  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public PaymentApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public PaymentUseCase get() {
    // ApiHelper is read first, then SuspendJsonApi, on every call.
    return providePaymentApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  /**
   * Only stores the providers.
   */
  public static PaymentApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new PaymentApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  public static PaymentUseCase providePaymentApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // A null from the module ends in a NullPointerException, not a null use case.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.providePaymentApiHelper(apiHelper, apiServiceCoroutine));
  }
}
