/*
 * Creates a ScorePlusSearchResultBinding from a Context by calling
 * ActivityBindingProvider.provideActivityScorePlusSearchResultListBinding. get() asks the stored
 * provider for a Context each time and forwards it; the static method can also be called directly
 * with a Context already in hand.
 */
package app.di;

import android.content.Context;
import app.databinding.ScorePlusSearchResultBinding;

import javax.inject.Provider;

/**
 * Supplies ScorePlusSearchResultBinding from
 * ActivityBindingProvider.provideActivityScorePlusSearchResultListBinding.
 */
public final class ActivityScorePlusSearchResultListBindingFactory implements dagger.internal.Factory<ScorePlusSearchResultBinding> {
  private final Provider<Context> contextProvider;

  public ActivityScorePlusSearchResultListBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScorePlusSearchResultBinding get() {
    // The Context is resolved here, at call time, not at construction.
    return provideActivityScorePlusSearchResultListBinding(contextProvider.get());
  }

  public static ActivityScorePlusSearchResultListBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityScorePlusSearchResultListBindingFactory(contextProvider);
  }

  public static ScorePlusSearchResultBinding provideActivityScorePlusSearchResultListBinding(Context context) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityScorePlusSearchResultListBinding(context));
  }
}
