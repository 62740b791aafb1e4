/*
 * Dagger factory for ActivityEventBottomBinding. Each get() takes a Context from the injected
 * provider and passes it to ActivityBindingProvider.INSTANCE.provideActivityEventBottomBinding.
 * The static provide method can also be called without a factory instance.
 */
package app.di;

import android.content.Context;
import app.databinding.ActivityEventBottomBinding;

import javax.inject.Provider;

/**
 * Supplies ActivityEventBottomBinding from
 * ActivityBindingProvider.provideActivityEventBottomBinding.
 */
public final class ActivityEventBottomBindingFactory implements dagger.internal.Factory<ActivityEventBottomBinding> {
  /**
   * This provider is queried on every get(), not once at construction.
   */
  private final Provider<Context> contextProvider;

  public ActivityEventBottomBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityEventBottomBinding get() {
    return provideActivityEventBottomBinding(contextProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ActivityEventBottomBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityEventBottomBindingFactory(contextProvider);
  }

  public static ActivityEventBottomBinding provideActivityEventBottomBinding(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityEventBottomBinding(context));
  }
}
