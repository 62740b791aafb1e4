/*
 * Creates PageNavigator objects around a FetchBuzzBoosterConfig use case obtained from the stored
 * provider on each get call. get relies on newInstance, the direct constructor call, and create
 * builds the factory from a provider. Every get produces a separate navigator.
 */
package com.zenvitec.booster.internal.feature.page.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageNavigator_Factory implements Factory<PageNavigator> {
  private final Provider<FetchBuzzBoosterConfig> configProvider;

  public PageNavigator_Factory(Provider<FetchBuzzBoosterConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public PageNavigator get() {
    return newInstance(configProvider.get());
  }

  public static PageNavigator_Factory create(Provider<FetchBuzzBoosterConfig> configProvider) {
    return new PageNavigator_Factory(configProvider);
  }

  public static PageNavigator newInstance(FetchBuzzBoosterConfig config) {
    return new PageNavigator(config);
  }
}
