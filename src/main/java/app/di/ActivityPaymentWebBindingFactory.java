/*
 * Turns a Context into a PaymentWebBinding by way of
 * ActivityBindingProvider.provideActivityPaymentWebBinding. get() pulls the Context from the
 * stored provider and passes it to the static method, which callers that already hold a Context
 * can also use.
 */
package app.di;

import android.content.Context;
import app.databinding.PaymentWebBinding;

import javax.inject.Provider;

/**
 * Supplies PaymentWebBinding from ActivityBindingProvider.provideActivityPaymentWebBinding.
 */
public final class ActivityPaymentWebBindingFactory implements dagger.internal.Factory<PaymentWebBinding> {
  private final Provider<Context> contextProvider;

  public ActivityPaymentWebBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentWebBinding get() {
    return provideActivityPaymentWebBinding(contextProvider.get());
  }

  /**
   * Equivalent to the constructor; it only wraps the provider.
   */
  public static ActivityPaymentWebBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityPaymentWebBindingFactory(contextProvider);
  }

  public static PaymentWebBinding provideActivityPaymentWebBinding(Context context) {
    // A null from the module ends in a NullPointerException here instead of being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityPaymentWebBinding(context));
  }
}
