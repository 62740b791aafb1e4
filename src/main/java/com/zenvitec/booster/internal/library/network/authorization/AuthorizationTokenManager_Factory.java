/*
 * Builds AuthorizationTokenManager objects from two provided inputs, a Context and a String token
 * value. It fetches both on every get() call and passes them to the constructor in that order.
 */
package com.zenvitec.booster.internal.library.network.authorization;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationTokenManager_Factory implements Factory<AuthorizationTokenManager> {
  private final Provider<Context> contextProvider;
  private final Provider<String> needleTokenProvider;

  public AuthorizationTokenManager_Factory(
      Provider<Context> contextProvider, Provider<String> needleTokenProvider) {
    this.contextProvider = contextProvider;
    this.needleTokenProvider = needleTokenProvider;
  }

  @Override
  public AuthorizationTokenManager get() {
    // Both providers are queried on each call, so each call creates a separate manager; sharing
    // one needs a caching provider around this factory.
    return newInstance(contextProvider.get(), needleTokenProvider.get());
  }

  public static AuthorizationTokenManager_Factory create(
      Provider<Context> contextProvider, Provider<String> needleTokenProvider) {
    return new AuthorizationTokenManager_Factory(contextProvider, needleTokenProvider);
  }

  public static AuthorizationTokenManager newInstance(Context context, String needleToken) {
    return new AuthorizationTokenManager(context, needleToken);
  }
}
