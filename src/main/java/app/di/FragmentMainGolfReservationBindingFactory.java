/*
 * Builds a MainGolfReservationFragmentBinding by reading a Context from its provider on each
 * get(). The Context goes to FragmentBindingProvider through a static helper that throws on null.
 */
package app.di;

import android.content.Context;
import app.databinding.MainGolfReservationFragmentBinding;

import javax.inject.Provider;

/**
 * Supplies MainGolfReservationFragmentBinding from
 * FragmentBindingProvider.provideFragmentMainGolfReservationBinding.
 */
public final class FragmentMainGolfReservationBindingFactory implements dagger.internal.Factory<MainGolfReservationFragmentBinding> {
  /**
   * The sole field; the factory holds no other state.
   */
  private final Provider<Context> contextProvider;

  public FragmentMainGolfReservationBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainGolfReservationFragmentBinding get() {
    return provideFragmentMainGolfReservationBinding(contextProvider.get());
  }

  public static FragmentMainGolfReservationBindingFactory create(Provider<Context> contextProvider) {
    return new FragmentMainGolfReservationBindingFactory(contextProvider);
  }

  public static MainGolfReservationFragmentBinding provideFragmentMainGolfReservationBinding(Context context) {
    // Callable directly with a Context to skip the provider; the null check still applies.
    return dagger.internal.Preconditions.checkNotNullFromProvides(FragmentBindingProvider.INSTANCE.provideFragmentMainGolfReservationBinding(context));
  }
}
