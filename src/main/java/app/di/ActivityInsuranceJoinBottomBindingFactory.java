/*
 * Dagger factory for InsuranceJoinBottomBinding. Each get() asks the injected provider for a
 * Context and passes it to
 * ActivityBindingProvider.INSTANCE.provideActivityInsuranceJoinBottomBinding. The static provide
 * method can also be used without a factory instance.
 */
package app.di;

import android.content.Context;
import app.databinding.InsuranceJoinBottomBinding;

import javax.inject.Provider;

/**
 * Supplies InsuranceJoinBottomBinding from
 * ActivityBindingProvider.provideActivityInsuranceJoinBottomBinding.
 */
public final class ActivityInsuranceJoinBottomBindingFactory implements dagger.internal.Factory<InsuranceJoinBottomBinding> {
  /**
   * This provider is queried on every get(), not once at construction.
   */
  private final Provider<Context> contextProvider;

  public ActivityInsuranceJoinBottomBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InsuranceJoinBottomBinding get() {
    return provideActivityInsuranceJoinBottomBinding(contextProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ActivityInsuranceJoinBottomBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityInsuranceJoinBottomBindingFactory(contextProvider);
  }

  public static InsuranceJoinBottomBinding provideActivityInsuranceJoinBottomBinding(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityInsuranceJoinBottomBinding(context));
  }
}
