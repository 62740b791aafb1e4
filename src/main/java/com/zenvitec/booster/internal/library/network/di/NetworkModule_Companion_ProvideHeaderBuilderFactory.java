/*
 * Adapts NetworkModule.Companion.provideHeaderBuilder to Dagger's Factory interface. get() reads
 * the token string and an AuthorizationTokenManager from their providers and hands both to the
 * module method, whose result must not be null.
 */
package com.zenvitec.booster.internal.library.network.di;

import com.zenvitec.booster.internal.library.network.HeaderBuilder;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvideHeaderBuilderFactory implements Factory<HeaderBuilder> {
  private final Provider<String> needleTokenProvider;

  private final Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

  public NetworkModule_Companion_ProvideHeaderBuilderFactory(
      Provider<String> needleTokenProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    this.needleTokenProvider = needleTokenProvider;
    this.authorizationTokenManagerProvider = authorizationTokenManagerProvider;
  }

  @Override
  public HeaderBuilder get() {
    // The token is fetched before the manager. If the manager provider builds a new
    // AuthorizationTokenManager on each call, each header builder gets its own manager.
    return provideHeaderBuilder(
        needleTokenProvider.get(), authorizationTokenManagerProvider.get());
  }

  public static NetworkModule_Companion_ProvideHeaderBuilderFactory create(
      Provider<String> needleTokenProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    return new NetworkModule_Companion_ProvideHeaderBuilderFactory(
        needleTokenProvider, authorizationTokenManagerProvider);
  }

  public static HeaderBuilder provideHeaderBuilder(
      String needleToken, AuthorizationTokenManager authorizationTokenManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a bad module result fails right at this binding.
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.Companion.provideHeaderBuilder(needleToken, authorizationTokenManager));
  }
}
