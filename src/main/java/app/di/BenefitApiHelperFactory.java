/*
 * Supplies a BenefitRequester for injection by combining an ApiHelper and a SuspendJsonApi from
 * two providers and letting ApiHelperModule build it.
 */
package app.di;

import benefit.BenefitRequester;
import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;
import javax.inject.Provider;

public final class BenefitApiHelperFactory implements dagger.internal.Factory<BenefitRequester> {
  private final Provider apiHelperProvider;

  private final Provider networkProvider;

  public BenefitApiHelperFactory(Provider apiHelperProvider,
      Provider networkProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public BenefitRequester get() {
    // Both providers are consulted on every call, apiHelper first. Nothing is stored, and a
    // mismatched type throws ClassCastException.
    return provideBenefitApiHelper((ApiHelper) apiHelperProvider.get(), (SuspendJsonApi) networkProvider.get());
  }

  public static BenefitApiHelperFactory create(Provider apiHelperProvider,
      Provider networkProvider) {
    return new BenefitApiHelperFactory(apiHelperProvider, networkProvider);
  }

  public static BenefitRequester provideBenefitApiHelper(ApiHelper apiHelper, SuspendJsonApi network) {
    // A null from the module becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideBenefitApiHelper(apiHelper, network));
  }
}
