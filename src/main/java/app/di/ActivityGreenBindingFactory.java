/*
 * Dagger factory for GreenBottomSheetBinding. Each get() takes a Context from the injected
 * provider and passes it to ActivityBindingProvider.INSTANCE.provideActivityGreenBinding. The
 * static provide method can also be called without a factory instance.
 */
package app.di;

import android.content.Context;
import app.databinding.GreenBottomSheetBinding;

import javax.inject.Provider;

/**
 * Supplies GreenBottomSheetBinding from ActivityBindingProvider.provideActivityGreenBinding.
 */
public final class ActivityGreenBindingFactory implements dagger.internal.Factory<GreenBottomSheetBinding> {
  /**
   * This provider is queried on every get(), not once at construction.
   */
  private final Provider<Context> contextProvider;

  public ActivityGreenBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GreenBottomSheetBinding get() {
    return provideActivityGreenBinding(contextProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ActivityGreenBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityGreenBindingFactory(contextProvider);
  }

  public static GreenBottomSheetBinding provideActivityGreenBinding(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityGreenBinding(context));
  }
}
