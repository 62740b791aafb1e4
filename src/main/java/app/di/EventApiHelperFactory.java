/*
 * Supplies an EventRequestService for injection by resolving an ApiHelper and a SuspendJsonApi and
 * handing them to ApiHelperModule through provideEventApiHelper.
 */
package app.di;

import app.event.api.EventRequestService;
import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;
import javax.inject.Provider;

public final class EventApiHelperFactory implements dagger.internal.Factory<EventRequestService> {
  private final Provider apiHelperProvider;

  private final Provider networkProvider;

  public EventApiHelperFactory(Provider apiHelperProvider,
      Provider networkProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public EventRequestService get() {
    // Each call reads both providers again, in argument order, and caches nothing. A mismatched
    // type throws ClassCastException.
    return provideEventApiHelper((ApiHelper) apiHelperProvider.get(), (SuspendJsonApi) networkProvider.get());
  }

  public static EventApiHelperFactory create(Provider apiHelperProvider,
      Provider networkProvider) {
    return new EventApiHelperFactory(apiHelperProvider, networkProvider);
  }

  public static EventRequestService provideEventApiHelper(ApiHelper apiHelper, SuspendJsonApi network) {
    // A null from the module throws NullPointerException, so get() never yields null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideEventApiHelper(apiHelper, network));
  }
}
