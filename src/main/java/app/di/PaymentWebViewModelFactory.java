/*
 * Builds a PaymentWebViewModel from two providers, one for a Context and one for a PaymentUseCase.
 * get() resolves both at call time and passes them to the static method, which calls the
 * ViewModelModule singleton and rejects a null result.
 */
package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentWebViewModel;

import javax.inject.Provider;

/**
 * Supplies PaymentWebViewModel from ViewModelModule.providePaymentWebViewModel.
 */
public final class PaymentWebViewModelFactory implements dagger.internal.Factory<PaymentWebViewModel> {
  /**
   * Kept as a provider rather than a resolved Context, so the Context is looked up on every get()
   * call, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PaymentUseCase> apiHelperProvider;

  public PaymentWebViewModelFactory(Provider<Context> contextProvider, Provider<PaymentUseCase> apiHelperProvider) {
    this.contextProvider = contextProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public PaymentWebViewModel get() {
    // Java evaluates arguments left to right, so the Context provider is always asked before the
    // PaymentUseCase provider.
    return providePaymentWebViewModel(contextProvider.get(), apiHelperProvider.get());
  }

  public static PaymentWebViewModelFactory create(Provider<Context> contextProvider, Provider<PaymentUseCase> apiHelperProvider) {
    return new PaymentWebViewModelFactory(contextProvider, apiHelperProvider);
  }

  /**
   * A static entry point that takes already-resolved arguments, so callers holding a Context and a
   * use case can skip the providers.
   */
  public static PaymentWebViewModel providePaymentWebViewModel(Context context, PaymentUseCase apiHelper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller gets either a view model or an exception, never null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providePaymentWebViewModel(context, apiHelper));
  }
}
