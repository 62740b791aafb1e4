/*
 * Supplies a BusReservationRemote for injection: get() reads an ApiHelper and a SuspendJsonApi
 * from its providers, in that order, and ApiHelperModule builds the result.
 */
package app.di;

import app.bus.BusReservationRemote;
import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;
import javax.inject.Provider;

public final class BusReservationApiHelperFactory implements dagger.internal.Factory<BusReservationRemote> {
  private final Provider apiHelperProvider;

  private final Provider networkProvider;

  public BusReservationApiHelperFactory(Provider apiHelperProvider,
      Provider networkProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public BusReservationRemote get() {
    // No instance is kept between calls, so whether the dependencies are shared depends on how the
    // providers scope them. Wrong types throw ClassCastException.
    return provideBusReservationApiHelper((ApiHelper) apiHelperProvider.get(), (SuspendJsonApi) networkProvider.get());
  }

  public static BusReservationApiHelperFactory create(Provider apiHelperProvider,
      Provider networkProvider) {
    return new BusReservationApiHelperFactory(apiHelperProvider, networkProvider);
  }

  public static BusReservationRemote provideBusReservationApiHelper(ApiHelper apiHelper,
      SuspendJsonApi network) {
    // NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideBusReservationApiHelper(apiHelper, network));
  }
}
