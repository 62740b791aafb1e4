/*
 * Builds a FragmentScorePlusBinding from a Context read at call time, passing it to
 * FragmentBindingProvider's provideFragmentScoreDiaryBinding through a static helper that rejects
 * null.
 */
package app.di;

import android.content.Context;
import app.databinding.FragmentScorePlusBinding;

import javax.inject.Provider;

/**
 * Supplies FragmentScorePlusBinding from FragmentBindingProvider.provideFragmentScoreDiaryBinding.
 */
public final class FragmentScoreDiaryBindingFactory implements dagger.internal.Factory<FragmentScorePlusBinding> {
  private final Provider<Context> contextProvider;

  public FragmentScoreDiaryBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FragmentScorePlusBinding get() {
    // Each call fetches a Context anew and asks for a new binding; no result is kept.
    return provideFragmentScoreDiaryBinding(contextProvider.get());
  }

  public static FragmentScoreDiaryBindingFactory create(Provider<Context> contextProvider) {
    return new FragmentScoreDiaryBindingFactory(contextProvider);
  }

  public static FragmentScorePlusBinding provideFragmentScoreDiaryBinding(Context context) {
    // Returns FragmentScorePlusBinding although the method name says ScoreDiary; a null result
    // throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(FragmentBindingProvider.INSTANCE.provideFragmentScoreDiaryBinding(context));
  }
}
