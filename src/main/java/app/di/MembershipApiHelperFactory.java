/*
 * Yields a MembershipUseCase that ApiHelperModule assembles from an ApiHelper and a
 * SuspendJsonApi; get() reads both providers and routes them through the static
 * provideMembershipApiHelper.
 */
package app.di;

import app.membership.MembershipUseCase;
import app.network.SuspendJsonApi;
import com.telrerex.helper.ApiHelper;

import javax.inject.Provider;

/**
 * Supplies MembershipUseCase from ApiHelperModule.provideMembershipApiHelper. Nothing is cached,
 * so each get() reads its providers again.
 */
public final class MembershipApiHelperFactory implements dagger.internal.Factory<MembershipUseCase> {
  private final Provider<ApiHelper> apiHelperProvider;

  /**
   * Its value reaches the module as the apiServiceCoroutine argument.
   */
  private final Provider<SuspendJsonApi> apiServiceCoroutineProvider;

  public MembershipApiHelperFactory(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.apiServiceCoroutineProvider = apiServiceCoroutineProvider;
  }

  @Override
  public MembershipUseCase get() {
    // ApiHelper is read before SuspendJsonApi, the same order as the module parameters.
    return provideMembershipApiHelper(apiHelperProvider.get(), apiServiceCoroutineProvider.get());
  }

  /**
   * Stores the providers only; neither is read until get().
   */
  public static MembershipApiHelperFactory create(Provider<ApiHelper> apiHelperProvider, Provider<SuspendJsonApi> apiServiceCoroutineProvider) {
    return new MembershipApiHelperFactory(apiHelperProvider, apiServiceCoroutineProvider);
  }

  public static MembershipUseCase provideMembershipApiHelper(ApiHelper apiHelper, SuspendJsonApi apiServiceCoroutine) {
    // A null module result is rejected with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(ApiHelperModule.INSTANCE.provideMembershipApiHelper(apiHelper, apiServiceCoroutine));
  }
}
