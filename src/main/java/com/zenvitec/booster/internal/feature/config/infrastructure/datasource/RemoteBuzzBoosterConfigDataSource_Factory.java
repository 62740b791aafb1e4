/*
 * Supplies RemoteBuzzBoosterConfigDataSource objects to Dagger. create stores a String provider
 * and a BuzzBoosterApi provider, and get pulls one value from each and passes them through
 * newInstance to the constructor.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.datasource;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteBuzzBoosterConfigDataSource_Factory implements Factory {
  private final Provider stringProvider;

  private final Provider apiProvider;

  public RemoteBuzzBoosterConfigDataSource_Factory(Provider stringProvider,
      Provider apiProvider) {
    this.stringProvider = stringProvider;
    this.apiProvider = apiProvider;
  }

  public static RemoteBuzzBoosterConfigDataSource_Factory create(Provider stringProvider,
      Provider apiProvider) {
    return new RemoteBuzzBoosterConfigDataSource_Factory(stringProvider, apiProvider);
  }

  public static RemoteBuzzBoosterConfigDataSource newInstance(String appId, BuzzBoosterApi api) {
    return new RemoteBuzzBoosterConfigDataSource(appId, api);
  }

  @Override
  public RemoteBuzzBoosterConfigDataSource get() {
    // The String provider feeds the appId argument. Because the Provider fields are raw, both
    // results are cast here, and nothing is cached between calls.
    return newInstance((String) stringProvider.get(), (BuzzBoosterApi) apiProvider.get());
  }
}
