/*
 * A Dagger Factory for the local page-state store, holding one provider for Gson and one for the
 * shared preferences. Neither is read until get(), which passes them to newInstance() with Gson
 * first. Swapping the two would not compile, since their types differ.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource;

import android.content.SharedPreferences;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new data source over the given Gson and preferences.
 */
public final class LocalCampaignDataSource_Factory implements Factory<LocalCampaignDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalCampaignDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalCampaignDataSource get() {
    // Each call reads both providers, so the preferences are whatever that binding hands out at
    // that moment.
    return newInstance(gsonProvider.get(), sharedPreferencesProvider.get());
  }

  public static LocalCampaignDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalCampaignDataSource_Factory(gsonProvider, sharedPreferencesProvider);
  }

  public static LocalCampaignDataSource newInstance(Gson gson, SharedPreferences sharedPreferences) {
    return new LocalCampaignDataSource(gson, sharedPreferences);
  }
}
