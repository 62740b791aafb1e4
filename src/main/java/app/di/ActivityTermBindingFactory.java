/*
 * Produces a TermActivityBinding for a Context via
 * ActivityBindingProvider.provideActivityTermBinding. The Context provider is the only state;
 * get() reads it and passes the value on to the static method.
 */
package app.di;

import android.content.Context;
import app.databinding.TermActivityBinding;

import javax.inject.Provider;

/**
 * Supplies TermActivityBinding from ActivityBindingProvider.provideActivityTermBinding.
 */
public final class ActivityTermBindingFactory implements dagger.internal.Factory<TermActivityBinding> {
  private final Provider<Context> contextProvider;

  public ActivityTermBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TermActivityBinding get() {
    return provideActivityTermBinding(contextProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static ActivityTermBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityTermBindingFactory(contextProvider);
  }

  public static TermActivityBinding provideActivityTermBinding(Context context) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so get() never
    // returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityTermBinding(context));
  }
}
