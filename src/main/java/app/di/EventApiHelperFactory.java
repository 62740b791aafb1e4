package app.di;

import app.event.api.EventRequestService;
import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;

/**
 * Supplies EventRequestService. Each get() reads both providers again and keeps nothing.
 */
public final class EventApiHelperFactory implements dagger.internal.Factory<EventRequestService> {
  private final hd.a_2 apiHelperProvider;

  private final hd.a_2 networkProvider;

  public EventApiHelperFactory(hd.a_2 apiHelperProvider,
      hd.a_2 networkProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public EventRequestService get() {
    // If a provider gives the wrong type, this throws ClassCastException here rather than at
    // construction.
    return provideEventApiHelper((ApiHelper) apiHelperProvider.get(), (SuspendJsonApi) networkProvider.get());
  }

  public static EventApiHelperFactory create(hd.a_2 apiHelperProvider,
      hd.a_2 networkProvider) {
    return new EventApiHelperFactory(apiHelperProvider, networkProvider);
  }

  public static EventRequestService provideEventApiHelper(ApiHelper apiHelper, SuspendJsonApi network) {
    // If the module returns null, this throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideEventApiHelper(apiHelper, network));
  }
}
