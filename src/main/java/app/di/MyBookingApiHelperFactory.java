/*
 * Provides a ReservationApi, which ApiHelperModule.provideMyBookingApiHelper builds from an
 * ApiHelper and a SuspendJsonApi that get() reads from its two providers on each call.
 */
package app.di;

import app.network.SuspendJsonApi;
import app.reservation.api.ReservationApi;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies ReservationApi from ApiHelperModule.provideMyBookingApiHelper. Nothing is cached, so
 * each get() reads its providers again.
 */
public final class MyBookingApiHelperFactory implements dagger.internal.Factory<ReservationApi> {
  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Its value is passed as the apiServiceCoroutine argument of the module method.
   */
  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public MyBookingApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public ReservationApi get() {
    // ApiHelper is fetched first, then SuspendJsonApi, matching the parameter order.
    return provideMyBookingApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  /**
   * Only stores the providers.
   */
  public static MyBookingApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new MyBookingApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  public static ReservationApi provideMyBookingApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // A null from the module is rejected with a NullPointerException rather than returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideMyBookingApiHelper(apiHelper, apiServiceCoroutine));
  }
}
