/*
 * Sets the sentryAPI field on a SentryLight object after it exists. The SentryAPI comes from a
 * provider in injectMembers, or from the caller in the static injectSentryAPI that the Sentry
 * component uses.
 */
package com.zenvitec.booster.internal.library.sentrylight;

import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SentryLight_MembersInjector implements MembersInjector<SentryLight> {
  private final Provider<SentryAPI> sentryAPIProvider;

  public SentryLight_MembersInjector(Provider<SentryAPI> sentryAPIProvider) {
    this.sentryAPIProvider = sentryAPIProvider;
  }

  @Override
  public void injectMembers(SentryLight instance) {
    injectSentryAPI(instance, sentryAPIProvider.get());
  }

  public static MembersInjector<SentryLight> create(Provider<SentryAPI> sentryAPIProvider) {
    return new SentryLight_MembersInjector(sentryAPIProvider);
  }

  public static void injectSentryAPI(SentryLight instance, SentryAPI sentryAPI) {
    // A plain field write, so calling it twice replaces the earlier API.
    instance.sentryAPI = sentryAPI;
  }
}
