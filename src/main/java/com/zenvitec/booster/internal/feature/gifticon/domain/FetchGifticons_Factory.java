/*
 * Lets a Dagger component build FetchGifticons, taking the service from a provider on each
 * request.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new use case over the gifticon service.
 */
public final class FetchGifticons_Factory implements Factory<FetchGifticons> {
  private final Provider<GifticonService> gifticonServiceProvider;

  public FetchGifticons_Factory(Provider<GifticonService> gifticonServiceProvider) {
    this.gifticonServiceProvider = gifticonServiceProvider;
  }

  @Override
  public FetchGifticons get() {
    // The service is fetched again on every call, so its lifetime follows that binding's scope.
    return newInstance(gifticonServiceProvider.get());
  }

  public static FetchGifticons_Factory create(Provider<GifticonService> gifticonServiceProvider) {
    return new FetchGifticons_Factory(gifticonServiceProvider);
  }

  /**
   * Builds directly from a service already in hand.
   */
  public static FetchGifticons newInstance(GifticonService gifticonService) {
    return new FetchGifticons(gifticonService);
  }
}
