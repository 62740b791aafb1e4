/*
 * Delivers a ScorecardInsertBinding for a Context through
 * ActivityBindingProvider.provideActivityScorecardInsertBinding. get() reads the Context provider
 * and passes the Context to the static method, which callers holding a Context can invoke without
 * a factory instance.
 */
package app.di;

import android.content.Context;
import app.databinding.ScorecardInsertBinding;

import javax.inject.Provider;

/**
 * Supplies ScorecardInsertBinding from
 * ActivityBindingProvider.provideActivityScorecardInsertBinding.
 */
public final class ActivityScorecardInsertBindingFactory implements dagger.internal.Factory<ScorecardInsertBinding> {
  private final Provider<Context> contextProvider;

  public ActivityScorecardInsertBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScorecardInsertBinding get() {
    // Each call fetches the Context anew before building the binding.
    return provideActivityScorecardInsertBinding(contextProvider.get());
  }

  public static ActivityScorecardInsertBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityScorecardInsertBindingFactory(contextProvider);
  }

  public static ScorecardInsertBinding provideActivityScorecardInsertBinding(Context context) {
    // A null return from the module is turned into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityScorecardInsertBinding(context));
  }
}
