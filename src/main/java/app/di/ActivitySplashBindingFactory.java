/*
 * Builds a SplashActivityBinding from a Context through
 * ActivityBindingProvider.provideActivitySplashBinding. get() resolves the stored Context provider
 * and forwards the Context to the static provide method, which null-checks the module's result.
 */
package app.di;

import android.content.Context;
import app.databinding.SplashActivityBinding;

import javax.inject.Provider;

/**
 * Supplies SplashActivityBinding from ActivityBindingProvider.provideActivitySplashBinding.
 */
public final class ActivitySplashBindingFactory implements dagger.internal.Factory<SplashActivityBinding> {
  /**
   * Read lazily inside get(), not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public ActivitySplashBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashActivityBinding get() {
    return provideActivitySplashBinding(contextProvider.get());
  }

  public static ActivitySplashBindingFactory create(Provider<Context> contextProvider) {
    return new ActivitySplashBindingFactory(contextProvider);
  }

  public static SplashActivityBinding provideActivitySplashBinding(Context context) {
    // NullPointerException is raised if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivitySplashBinding(context));
  }
}
