/*
 * Supplies LocalUserDataSource objects through Dagger's Factory interface. It takes a
 * SharedPreferences from a provider and passes it to the constructor.
 */
package com.zenvitec.booster.internal.feature.user.domain;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalUserDataSource_Factory implements Factory<LocalUserDataSource> {
  private final Provider<SharedPreferences> preferencesProvider;

  public LocalUserDataSource_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalUserDataSource get() {
    // The provider is asked on every call, so each get() builds a new data source; any sharing
    // must come from a caching wrapper around this factory.
    return newInstance(preferencesProvider.get());
  }

  public static LocalUserDataSource_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new LocalUserDataSource_Factory(preferencesProvider);
  }

  public static LocalUserDataSource newInstance(SharedPreferences preferences) {
    return new LocalUserDataSource(preferences);
  }
}
