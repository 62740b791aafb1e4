/*
 * Makes a CouponViewModel from a Context fetched each time get() runs. The static helper forwards
 * it to the module and turns a null result into an exception.
 */
package app.di;

import android.content.Context;
import com.dramedex.tf1.telrerex.view.drawer.coupon.viewmodel.CouponViewModel;

import javax.inject.Provider;

/**
 * Supplies CouponViewModel from ViewModelModule.provideCouponViewModel.
 */
public final class CouponViewModelFactory implements dagger.internal.Factory<CouponViewModel> {
  private final Provider<Context> contextProvider;

  public CouponViewModelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CouponViewModel get() {
    return provideCouponViewModel(contextProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is stored and not called until get() runs.
   */
  public static CouponViewModelFactory create(Provider<Context> contextProvider) {
    return new CouponViewModelFactory(contextProvider);
  }

  public static CouponViewModel provideCouponViewModel(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideCouponViewModel(context));
  }
}
