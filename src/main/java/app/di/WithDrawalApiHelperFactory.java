package app.di;

import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;
import membership.withdraw.data.WithdrawalRemoteSource;

import javax.inject.Provider;

/**
 * Supplies WithdrawalRemoteSource from ApiHelperModule.provideWithDrawalApiHelper. Nothing is
 * cached, so each get() reads its providers again.
 */
public final class WithDrawalApiHelperFactory implements dagger.internal.Factory<WithdrawalRemoteSource> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public WithDrawalApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public WithdrawalRemoteSource get() {
    return provideWithDrawalApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  public static WithDrawalApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new WithDrawalApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  public static WithdrawalRemoteSource provideWithDrawalApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideWithDrawalApiHelper(apiHelper, apiServiceCoroutine));
  }
}
