/*
 * Yields an ActivityScorePlusListBinding from a Context through
 * ActivityBindingProvider.provideActivityScorePlusListBinding. Control goes from get() to
 * contextProvider.get(), then to the static provide method and the module singleton, and the
 * result is null-checked before it is returned.
 */
package app.di;

import android.content.Context;
import app.databinding.ActivityScorePlusListBinding;

import javax.inject.Provider;

/**
 * Supplies ActivityScorePlusListBinding from
 * ActivityBindingProvider.provideActivityScorePlusListBinding.
 */
public final class ActivityScorePlusListBindingFactory implements dagger.internal.Factory<ActivityScorePlusListBinding> {
  private final Provider<Context> contextProvider;

  public ActivityScorePlusListBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityScorePlusListBinding get() {
    return provideActivityScorePlusListBinding(contextProvider.get());
  }

  /**
   * Static counterpart of the constructor; holds no state beyond the provider it passes on.
   */
  public static ActivityScorePlusListBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityScorePlusListBindingFactory(contextProvider);
  }

  public static ActivityScorePlusListBinding provideActivityScorePlusListBinding(Context context) {
    // A null from the module raises NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityScorePlusListBinding(context));
  }
}
