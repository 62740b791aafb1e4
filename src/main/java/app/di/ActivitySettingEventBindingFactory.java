/*
 * Gives an ActivitySettingEventBinding for a Context by passing it to
 * ActivityBindingProvider.provideActivitySettingEventBinding. get() fetches the Context from its
 * provider at call time; the static method makes the module call and refuses a null result.
 */
package app.di;

import android.content.Context;
import app.databinding.ActivitySettingEventBinding;

import javax.inject.Provider;

/**
 * Supplies ActivitySettingEventBinding from
 * ActivityBindingProvider.provideActivitySettingEventBinding.
 */
public final class ActivitySettingEventBindingFactory implements dagger.internal.Factory<ActivitySettingEventBinding> {
  private final Provider<Context> contextProvider;

  public ActivitySettingEventBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Routes through the static method, so get() and direct callers share the same null check.
   */
  @Override
  public ActivitySettingEventBinding get() {
    return provideActivitySettingEventBinding(contextProvider.get());
  }

  public static ActivitySettingEventBindingFactory create(Provider<Context> contextProvider) {
    return new ActivitySettingEventBindingFactory(contextProvider);
  }

  public static ActivitySettingEventBinding provideActivitySettingEventBinding(Context context) {
    // A null binding from the module ends here in a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivitySettingEventBinding(context));
  }
}
