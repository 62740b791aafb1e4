/*
 * A Dagger Factory for the remote campaign source. The app key arrives as a plain Provider<String>
 * with no qualifier in this class, so which string is used is settled where create() is called.
 * get() reads both providers on every call and passes the API first and the key second.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new data source over the API with the app key.
 */
public final class RemoteCampaignDataSource_Factory implements Factory<RemoteCampaignDataSource> {
  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  /**
   * Any String provider fits this type, so a wrongly bound string would still compile.
   */
  private final Provider<String> appKeyProvider;

  public RemoteCampaignDataSource_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<String> appKeyProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
    this.appKeyProvider = appKeyProvider;
  }

  @Override
  public RemoteCampaignDataSource get() {
    return newInstance(buzzBoosterApiProvider.get(), appKeyProvider.get());
  }

  public static RemoteCampaignDataSource_Factory create(Provider<BuzzBoosterApi> buzzBoosterApiProvider,
      Provider<String> appKeyProvider) {
    return new RemoteCampaignDataSource_Factory(buzzBoosterApiProvider, appKeyProvider);
  }

  public static RemoteCampaignDataSource newInstance(BuzzBoosterApi buzzBoosterApi, String appKey) {
    return new RemoteCampaignDataSource(buzzBoosterApi, appKey);
  }
}
