/*
 * Dagger factory for ActivityBookmarkBinding. Each get() takes a Context from the injected
 * provider and passes it to ActivityBindingProvider.INSTANCE.provideActivityBookmarkBinding. The
 * static provide method can also be called without a factory instance.
 */
package app.di;

import android.content.Context;
import app.databinding.ActivityBookmarkBinding;

import javax.inject.Provider;

/**
 * Supplies ActivityBookmarkBinding from ActivityBindingProvider.provideActivityBookmarkBinding.
 */
public final class ActivityBookmarkBindingFactory implements dagger.internal.Factory<ActivityBookmarkBinding> {
  /**
   * This provider is queried on every get(), not once at construction.
   */
  private final Provider<Context> contextProvider;

  public ActivityBookmarkBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityBookmarkBinding get() {
    return provideActivityBookmarkBinding(contextProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ActivityBookmarkBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityBookmarkBindingFactory(contextProvider);
  }

  public static ActivityBookmarkBinding provideActivityBookmarkBinding(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityBookmarkBinding(context));
  }
}
