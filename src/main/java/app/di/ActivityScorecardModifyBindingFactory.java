/*
 * Obtains a ScoreCardModifyBinding for a Context from
 * ActivityBindingProvider.provideActivityScorecardModifyBinding. Data flows from the Context
 * provider through get() into the static provide method, and only a non-null module result leaves
 * it.
 */
package app.di;

import android.content.Context;
import app.databinding.ScoreCardModifyBinding;

import javax.inject.Provider;

/**
 * Supplies ScoreCardModifyBinding from
 * ActivityBindingProvider.provideActivityScorecardModifyBinding.
 */
public final class ActivityScorecardModifyBindingFactory implements dagger.internal.Factory<ScoreCardModifyBinding> {
  /**
   * The one piece of state, read on every get() call.
   */
  private final Provider<Context> contextProvider;

  public ActivityScorecardModifyBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScoreCardModifyBinding get() {
    return provideActivityScorecardModifyBinding(contextProvider.get());
  }

  /**
   * Only wraps the provider in a new factory.
   */
  public static ActivityScorecardModifyBindingFactory create(Provider<Context> contextProvider) {
    return new ActivityScorecardModifyBindingFactory(contextProvider);
  }

  public static ScoreCardModifyBinding provideActivityScorecardModifyBinding(Context context) {
    // Throws NullPointerException when the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityScorecardModifyBinding(context));
  }
}
