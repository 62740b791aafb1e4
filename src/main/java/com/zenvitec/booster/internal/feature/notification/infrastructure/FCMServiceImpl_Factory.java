/*
 * Builds FCMServiceImpl from a BuzzBoosterApi and a String, both taken from providers when get is
 * called. create captures the two providers, get resolves them with the api first, and newInstance
 * forwards them unchanged to the constructor.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMServiceImpl_Factory implements Factory<FCMServiceImpl> {
  private final Provider<BuzzBoosterApi> apiProvider;

  /**
   * This provider is matched by type alone, so it delivers whatever String binding the graph
   * provides for this constructor.
   */
  private final Provider<String> stringProvider;

  public FCMServiceImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider) {
    this.apiProvider = apiProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public FCMServiceImpl get() {
    return newInstance(apiProvider.get(), stringProvider.get());
  }

  public static FCMServiceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<String> stringProvider) {
    return new FCMServiceImpl_Factory(apiProvider, stringProvider);
  }

  public static FCMServiceImpl newInstance(BuzzBoosterApi api, String string) {
    return new FCMServiceImpl(api, string);
  }
}
