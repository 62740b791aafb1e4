/*
 * Supplies a HiddenSearchRepository for injection: get() combines an ApiHelper and a
 * SuspendJsonApi from its providers and lets ApiHelperModule build the repository.
 */
package app.di;

import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;
import hidden.search.HiddenSearchRepository;
import javax.inject.Provider;

public final class HiddenApiHelperFactory implements dagger.internal.Factory<HiddenSearchRepository> {
  private final Provider apiHelperProvider;

  private final Provider networkProvider;

  public HiddenApiHelperFactory(Provider apiHelperProvider,
      Provider networkProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public HiddenSearchRepository get() {
    // There is no caching: both providers run on every call, ApiHelper first. A provider of
    // another type throws ClassCastException.
    return provideHiddenApiHelper((ApiHelper) apiHelperProvider.get(), (SuspendJsonApi) networkProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static HiddenApiHelperFactory create(Provider apiHelperProvider,
      Provider networkProvider) {
    return new HiddenApiHelperFactory(apiHelperProvider, networkProvider);
  }

  public static HiddenSearchRepository provideHiddenApiHelper(ApiHelper apiHelper,
      SuspendJsonApi network) {
    // A null module result is turned into NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideHiddenApiHelper(apiHelper, network));
  }
}
