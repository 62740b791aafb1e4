package app.di;

import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;
import hidden.search.HiddenSearchRepository;

/**
 * Supplies HiddenSearchRepository. Nothing is cached, so each get() reads both providers again.
 */
public final class HiddenApiHelperFactory implements dagger.internal.Factory<HiddenSearchRepository> {
  private final hd.a_2 apiHelperProvider;

  private final hd.a_2 networkProvider;

  public HiddenApiHelperFactory(hd.a_2 apiHelperProvider,
      hd.a_2 networkProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public HiddenSearchRepository get() {
    // If a provider gives the wrong type, this throws ClassCastException here, not at
    // construction.
    return provideHiddenApiHelper((ApiHelper) apiHelperProvider.get(), (SuspendJsonApi) networkProvider.get());
  }

  public static HiddenApiHelperFactory create(hd.a_2 apiHelperProvider,
      hd.a_2 networkProvider) {
    return new HiddenApiHelperFactory(apiHelperProvider, networkProvider);
  }

  public static HiddenSearchRepository provideHiddenApiHelper(ApiHelper apiHelper,
      SuspendJsonApi network) {
    // If the module returns null, this throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideHiddenApiHelper(apiHelper, network));
  }
}
