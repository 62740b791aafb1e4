/*
 * Builds LocalBuzzBoosterConfigDataSource instances for Dagger from a Gson provider and a
 * SharedPreferences provider held in fields. get resolves both providers and passes the results to
 * newInstance, which calls the constructor directly.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalBuzzBoosterConfigDataSource_Factory implements Factory {
  private final Provider gsonProvider;

  private final Provider preferencesProvider;

  public LocalBuzzBoosterConfigDataSource_Factory(Provider gsonProvider,
      Provider preferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static LocalBuzzBoosterConfigDataSource_Factory create(Provider gsonProvider,
      Provider preferencesProvider) {
    return new LocalBuzzBoosterConfigDataSource_Factory(gsonProvider, preferencesProvider);
  }

  public static LocalBuzzBoosterConfigDataSource newInstance(Gson gson,
      SharedPreferences preferences) {
    return new LocalBuzzBoosterConfigDataSource(gson, preferences);
  }

  @Override
  public LocalBuzzBoosterConfigDataSource get() {
    // Each call asks both providers again and returns a new data source, because this class keeps
    // no instance between calls.
    return newInstance((Gson) gsonProvider.get(), (SharedPreferences) preferencesProvider.get());
  }
}
