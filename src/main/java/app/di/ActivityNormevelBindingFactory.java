/*
 * Builds an ActivityNormevelBinding for a Context by handing the Context to the
 * ActivityBindingProvider singleton. get() takes the Context from the held provider at call time
 * and passes it to the static provide method, which rejects a null result.
 */
package app.di;

import android.content.Context;
import app.databinding.ActivityNormevelBinding;

import javax.inject.Provider;

/**
 * Supplies ActivityNormevelBinding from ActivityBindingProvider.provideActivityNormevelBinding.
 */
public final class ActivityNormevelBindingFactory implements dagger.internal.Factory<ActivityNormevelBinding> {
  /**
   * Read once per get() call, so the Context used is whatever the provider yields at that moment.
   */
  private final Provider<Context> contextProvider;

  public ActivityNormevelBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityNormevelBinding get() {
    return provideActivityNormevelBinding(contextProvider.get());
  }

  public static ActivityNormevelBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityNormevelBindingFactory(contextProvider);
  }

  public static ActivityNormevelBinding provideActivityNormevelBinding(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityNormevelBinding(context));
  }
}
