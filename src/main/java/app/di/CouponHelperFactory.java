/*
 * Supplies a CouponInteractor for injection: get() pulls an ApiHelper and a SuspendJsonApi from
 * its providers and passes them to ApiHelperModule via provideCouponHelper.
 */
package app.di;

import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;
import com.dramedex.tf1.telrerex.view.drawer.coupon.CouponInteractor;
import javax.inject.Provider;

public final class CouponHelperFactory implements dagger.internal.Factory<CouponInteractor> {
  private final Provider apiHelperProvider;

  private final Provider networkProvider;

  public CouponHelperFactory(Provider apiHelperProvider,
      Provider networkProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public CouponInteractor get() {
    // Arguments are evaluated left to right, so apiHelperProvider runs first. Neither value is
    // cached, and a mismatched type throws ClassCastException.
    return provideCouponHelper((ApiHelper) apiHelperProvider.get(), (SuspendJsonApi) networkProvider.get());
  }

  public static CouponHelperFactory create(Provider apiHelperProvider,
      Provider networkProvider) {
    return new CouponHelperFactory(apiHelperProvider, networkProvider);
  }

  public static CouponInteractor provideCouponHelper(ApiHelper apiHelper, SuspendJsonApi network) {
    // Throws NullPointerException rather than pass on a null from the module.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideCouponHelper(apiHelper, network));
  }
}
