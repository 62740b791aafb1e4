/*
 * Supplies ScorecardDetailBinding instances by passing a Context to
 * ActivityBindingProvider.provideActivityScorecardDetailBinding. get() resolves the Context from
 * the provider field, then the static method calls the module singleton and null-checks its
 * answer.
 */
package app.di;

import android.content.Context;
import app.databinding.ScorecardDetailBinding;

import javax.inject.Provider;

/**
 * Supplies ScorecardDetailBinding from
 * ActivityBindingProvider.provideActivityScorecardDetailBinding.
 */
public final class ActivityScorecardDetailBindingFactory implements dagger.internal.Factory<ScorecardDetailBinding> {
  /**
   * Kept as a provider so the Context is obtained lazily, once per get().
   */
  private final Provider<Context> contextProvider;

  public ActivityScorecardDetailBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScorecardDetailBinding get() {
    return provideActivityScorecardDetailBinding(contextProvider.get());
  }

  public static ActivityScorecardDetailBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityScorecardDetailBindingFactory(contextProvider);
  }

  public static ScorecardDetailBinding provideActivityScorecardDetailBinding(Context context) {
    // NullPointerException is thrown here if the module yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityScorecardDetailBinding(context));
  }
}
