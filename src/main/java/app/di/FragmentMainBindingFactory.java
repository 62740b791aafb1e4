/*
 * Creates a MainFragmentBinding2 from a Context read when get() runs, via FragmentBindingProvider
 * and a static helper that rejects null.
 */
package app.di;

import android.content.Context;
import app.databinding.MainFragmentBinding2;

import javax.inject.Provider;

/**
 * Supplies MainFragmentBinding2 from FragmentBindingProvider.provideFragmentMainBinding.
 */
public final class FragmentMainBindingFactory implements dagger.internal.Factory<MainFragmentBinding2> {
  private final Provider<Context> contextProvider;

  public FragmentMainBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainFragmentBinding2 get() {
    return provideFragmentMainBinding(contextProvider.get());
  }

  /**
   * Stores the provider only; the Context is not requested until get().
   */
  public static FragmentMainBindingFactory create(Provider<Context> contextProvider) {
    return new FragmentMainBindingFactory(contextProvider);
  }

  public static MainFragmentBinding2 provideFragmentMainBinding(Context context) {
    // A null from provideFragmentMainBinding becomes a NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(FragmentBindingProvider.INSTANCE.provideFragmentMainBinding(context));
  }
}
