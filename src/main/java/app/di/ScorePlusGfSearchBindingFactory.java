/*
 * Produces a ScorePlusGfSearchBinding from a Context provider. get() resolves the Context and
 * passes it through the static method to the ActivityBindingProvider singleton.
 */
package app.di;

import android.content.Context;
import app.databinding.ScorePlusGfSearchBinding;

import javax.inject.Provider;

/**
 * Supplies ScorePlusGfSearchBinding from
 * ActivityBindingProvider.provideActivityScorePlusGfSearchBinding.
 */
public final class ScorePlusGfSearchBindingFactory implements dagger.internal.Factory<ScorePlusGfSearchBinding> {
  /**
   * Read at each get(); the factory holds no resolved Context between calls.
   */
  private final Provider<Context> contextProvider;

  public ScorePlusGfSearchBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScorePlusGfSearchBinding get() {
    return provideActivityScorePlusGfSearchBinding(contextProvider.get());
  }

  public static ScorePlusGfSearchBindingFactory create(Provider<Context> contextProvider) {
    return new ScorePlusGfSearchBindingFactory(contextProvider);
  }

  /**
   * Takes a resolved Context, so it can be used without a provider.
   */
  public static ScorePlusGfSearchBinding provideActivityScorePlusGfSearchBinding(Context context) {
    // A null binding from the module is turned into a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ActivityBindingProvider.INSTANCE.provideActivityScorePlusGfSearchBinding(context));
  }
}
