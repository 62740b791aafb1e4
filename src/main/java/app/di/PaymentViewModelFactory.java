/*
 * Creates a PaymentViewModel from a Context and a PaymentUseCase; get() reads both providers and
 * the static providePaymentViewModel forwards them to the ViewModelModule singleton, then
 * null-checks the result.
 */
package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.view.payment.PaymentUseCase;
import com.dramedex.tf1.telrerex.view.payment.viewmodel.PaymentViewModel;

import javax.inject.Provider;

/**
 * Supplies PaymentViewModel from ViewModelModule.providePaymentViewModel.
 */
public final class PaymentViewModelFactory implements dagger.internal.Factory<PaymentViewModel> {
  private final Provider<Context> contextProvider;

  /**
   * Despite the paymentApiHelper name, this provider yields a PaymentUseCase, the second module
   * argument.
   */
  private final Provider<PaymentUseCase> paymentApiHelperProvider;

  public PaymentViewModelFactory(Provider<Context> contextProvider, Provider<PaymentUseCase> paymentApiHelperProvider) {
    this.contextProvider = contextProvider;
    this.paymentApiHelperProvider = paymentApiHelperProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Both providers are queried on each call, Context first.
    return providePaymentViewModel(contextProvider.get(), paymentApiHelperProvider.get());
  }

  public static PaymentViewModelFactory create(Provider<Context> contextProvider, Provider<PaymentUseCase> paymentApiHelperProvider) {
    return new PaymentViewModelFactory(contextProvider, paymentApiHelperProvider);
  }

  public static PaymentViewModel providePaymentViewModel(Context context, PaymentUseCase paymentApiHelper) {
    // A null return from the module raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.providePaymentViewModel(context, paymentApiHelper));
  }
}
