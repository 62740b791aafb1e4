/*
 * Builds a MidazoSubscriptionRepository from an ApiHelper alone; unlike the other ApiHelperModule
 * factories in this package, no SuspendJsonApi is taken, and get() reads the one provider before
 * the static method delegates to the module.
 */
package app.di;

import app.midazo.subscription.MidazoSubscriptionRepository;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies MidazoSubscriptionRepository from ApiHelperModule.provideMidazoSubscriptionApiHelper.
 * Nothing is cached, so each get() reads its providers again.
 */
public final class MidazoSubscriptionApiHelperFactory implements dagger.internal.Factory<MidazoSubscriptionRepository> {
  private final Provider<ApiHelper> apiHelperProvider;

  public MidazoSubscriptionApiHelperFactory(Provider<ApiHelper> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public MidazoSubscriptionRepository get() {
    return provideMidazoSubscriptionApiHelper(apiHelperProvider.get());
  }

  /**
   * Wraps the provider without reading it.
   */
  public static MidazoSubscriptionApiHelperFactory create(Provider<ApiHelper> apiHelperProvider) {
    return new MidazoSubscriptionApiHelperFactory(apiHelperProvider);
  }

  public static MidazoSubscriptionRepository provideMidazoSubscriptionApiHelper(ApiHelper apiHelper) {
    // A null return from ApiHelperModule becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideMidazoSubscriptionApiHelper(apiHelper));
  }
}
