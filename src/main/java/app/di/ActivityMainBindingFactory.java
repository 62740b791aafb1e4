/*
 * Dagger factory for MainActivityBinding. Each get() takes a Context from the injected provider
 * and passes it to ActivityBindingProvider.INSTANCE.provideActivityMainBinding. The static provide
 * method can also be called without a factory instance.
 */
package app.di;

import android.content.Context;
import app.databinding.MainActivityBinding;

import javax.inject.Provider;

/**
 * Supplies MainActivityBinding from ActivityBindingProvider.provideActivityMainBinding.
 */
public final class ActivityMainBindingFactory implements dagger.internal.Factory<MainActivityBinding> {
  /**
   * This provider is queried on every get(), not once at construction.
   */
  private final Provider<Context> contextProvider;

  public ActivityMainBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainActivityBinding get() {
    return provideActivityMainBinding(contextProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static ActivityMainBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityMainBindingFactory(contextProvider);
  }

  public static MainActivityBinding provideActivityMainBinding(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the provider method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityMainBinding(context));
  }
}
