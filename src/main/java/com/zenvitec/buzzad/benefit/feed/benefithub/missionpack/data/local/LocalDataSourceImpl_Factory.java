/*
 * Produces LocalDataSourceImpl objects backed by SharedPreferences. get pulls the preferences from
 * the stored provider and passes them to newInstance, which invokes the constructor.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataSourceImpl_Factory implements Factory<LocalDataSourceImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public LocalDataSourceImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocalDataSourceImpl get() {
    // Each call builds a new data source. Whether successive data sources share one preferences
    // object is decided by the provider binding.
    return newInstance(preferencesProvider.get());
  }

  public static LocalDataSourceImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new LocalDataSourceImpl_Factory(preferencesProvider);
  }

  public static LocalDataSourceImpl newInstance(SharedPreferences preferences) {
    return new LocalDataSourceImpl(preferences);
  }
}
