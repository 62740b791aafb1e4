/*
 * Maps a Context to an ActivityTimePickerBinding using
 * ActivityBindingProvider.provideActivityScorePlusTimePickerBinding. The single Context provider
 * is the only state; get() reads it and hands the value to the static provide method, whose result
 * is checked for null.
 */
package app.di;

import android.content.Context;
import app.databinding.ActivityTimePickerBinding;

import javax.inject.Provider;

/**
 * Supplies ActivityTimePickerBinding from
 * ActivityBindingProvider.provideActivityScorePlusTimePickerBinding.
 */
public final class ActivityScorePlusTimePickerBindingFactory implements dagger.internal.Factory<ActivityTimePickerBinding> {
  private final Provider<Context> contextProvider;

  public ActivityScorePlusTimePickerBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityTimePickerBinding get() {
    return provideActivityScorePlusTimePickerBinding(contextProvider.get());
  }

  /**
   * Same as calling the constructor with this provider.
   */
  public static ActivityScorePlusTimePickerBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityScorePlusTimePickerBindingFactory(contextProvider);
  }

  public static ActivityTimePickerBinding provideActivityScorePlusTimePickerBinding(Context context) {
    // Any null from the module surfaces as a NullPointerException instead of reaching the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityScorePlusTimePickerBinding(context));
  }
}
