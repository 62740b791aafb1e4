/*
 * Dagger factory for HolePickerActivityBinding. Each get() takes a Context from the injected
 * provider and passes it to ActivityBindingProvider.INSTANCE.provideActivityHolePickerBinding. The
 * static provide method can also be called without a factory instance.
 */
package app.di;

import android.content.Context;
import app.databinding.HolePickerActivityBinding;

import javax.inject.Provider;

/**
 * Supplies HolePickerActivityBinding from
 * ActivityBindingProvider.provideActivityHolePickerBinding.
 */
public final class ActivityHolePickerBindingFactory implements dagger.internal.Factory<HolePickerActivityBinding> {
  /**
   * This provider is queried on every get(), not once at construction.
   */
  private final Provider<Context> contextProvider;

  public ActivityHolePickerBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HolePickerActivityBinding get() {
    return provideActivityHolePickerBinding(contextProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ActivityHolePickerBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityHolePickerBindingFactory(contextProvider);
  }

  public static HolePickerActivityBinding provideActivityHolePickerBinding(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityHolePickerBinding(context));
  }
}
