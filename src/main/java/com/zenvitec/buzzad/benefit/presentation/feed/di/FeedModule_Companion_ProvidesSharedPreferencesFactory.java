/*
 * Dagger factory that yields SharedPreferences from a Context and a String app ID, each taken from
 * its own provider. get() resolves both values and delegates to the static
 * providesSharedPreferences, which calls the module's companion method.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_Companion_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<String> appIdProvider;

  public FeedModule_Companion_ProvidesSharedPreferencesFactory(
      Provider<Context> contextProvider,
      Provider<String> appIdProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(contextProvider.get(), appIdProvider.get());
  }

  public static FeedModule_Companion_ProvidesSharedPreferencesFactory create(
      Provider<Context> contextProvider,
      Provider<String> appIdProvider) {
    return new FeedModule_Companion_ProvidesSharedPreferencesFactory(contextProvider, appIdProvider);
  }

  public static SharedPreferences providesSharedPreferences(Context context, String appId) {
    // A null from the module method throws a NullPointerException here, so consumers never receive
    // null preferences.
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providesSharedPreferences(context, appId));
  }
}
