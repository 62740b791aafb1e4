/*
 * Produces a MyInfoFragmentBinding by handing a Context, read from its provider on each get(), to
 * FragmentBindingProvider through a null-checking static helper.
 */
package app.di;

import android.content.Context;
import app.databinding.MyInfoFragmentBinding;

import javax.inject.Provider;

/**
 * Supplies MyInfoFragmentBinding from FragmentBindingProvider.provideFragmentMyinfoBinding.
 */
public final class FragmentMyinfoBindingFactory implements dagger.internal.Factory<MyInfoFragmentBinding> {
  private final Provider<Context> contextProvider;

  public FragmentMyinfoBindingFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyInfoFragmentBinding get() {
    return provideFragmentMyinfoBinding(contextProvider.get());
  }

  public static FragmentMyinfoBindingFactory create(Provider<Context> contextProvider) {
    // Equivalent to new; the provider is held but not called.
    return new FragmentMyinfoBindingFactory(contextProvider);
  }

  public static MyInfoFragmentBinding provideFragmentMyinfoBinding(Context context) {
    // A null from the binding provider is rejected with NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(FragmentBindingProvider.INSTANCE.provideFragmentMyinfoBinding(context));
  }
}
