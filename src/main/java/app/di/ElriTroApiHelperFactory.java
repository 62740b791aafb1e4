/*
 * Supplies a GolfDetailRepository for injection: get() reads an ApiHelper and a SuspendJsonApi
 * from its providers, and ApiHelperModule builds the repository through provideElriTroApiHelper.
 */
package app.di;

import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;
import com.telrerex.view.elritro.GolfDetailRepository;
import javax.inject.Provider;

public final class ElriTroApiHelperFactory implements dagger.internal.Factory<GolfDetailRepository> {
  private final Provider apiHelperProvider;

  private final Provider networkProvider;

  public ElriTroApiHelperFactory(Provider apiHelperProvider,
      Provider networkProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public GolfDetailRepository get() {
    // The providers are called anew on each request, ApiHelper first, and nothing is cached. A
    // wrong type throws ClassCastException.
    return provideElriTroApiHelper((ApiHelper) apiHelperProvider.get(), (SuspendJsonApi) networkProvider.get());
  }

  /**
   * Only stores the providers.
   */
  public static ElriTroApiHelperFactory create(Provider apiHelperProvider,
      Provider networkProvider) {
    return new ElriTroApiHelperFactory(apiHelperProvider, networkProvider);
  }

  public static GolfDetailRepository provideElriTroApiHelper(ApiHelper apiHelper,
      SuspendJsonApi network) {
    // Rejects a null from the module with NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideElriTroApiHelper(apiHelper, network));
  }
}
