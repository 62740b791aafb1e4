/*
 * Creates a MyBookingFragmentBinding from a Context fetched at call time, sending it to
 * FragmentBindingProvider through a static helper that turns a null result into an exception.
 */
package app.di;

import android.content.Context;
import app.databinding.MyBookingFragmentBinding;

import javax.inject.Provider;

/**
 * Supplies MyBookingFragmentBinding from FragmentBindingProvider.provideFragmentMyBookingBinding.
 */
public final class FragmentMyBookingBindingFactory implements dagger.internal.Factory<MyBookingFragmentBinding> {
  private final Provider<Context> contextProvider;

  public FragmentMyBookingBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyBookingFragmentBinding get() {
    // Nothing is cached, so every call reads the provider and calls the binding provider again.
    return provideFragmentMyBookingBinding(contextProvider.get());
  }

  public static FragmentMyBookingBindingFactory create(Provider<Context> contextProvider) {
    return new FragmentMyBookingBindingFactory(contextProvider);
  }

  public static MyBookingFragmentBinding provideFragmentMyBookingBinding(Context context) {
    // Throws NullPointerException if the binding provider returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(FragmentBindingProvider.INSTANCE.provideFragmentMyBookingBinding(context));
  }
}
