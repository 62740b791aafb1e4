/*
 * Lets a Dagger component build PublishGifticon, drawing the service from a provider on each
 * request.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new use case over the gifticon service.
 */
public final class PublishGifticon_Factory implements Factory<PublishGifticon> {
  private final Provider<GifticonService> gifticonServiceProvider;

  public PublishGifticon_Factory(Provider<GifticonService> gifticonServiceProvider) {
    this.gifticonServiceProvider = gifticonServiceProvider;
  }

  @Override
  public PublishGifticon get() {
    // A fresh provider lookup per call, so the service instance depends on that binding's scope.
    return newInstance(gifticonServiceProvider.get());
  }

  public static PublishGifticon_Factory create(Provider<GifticonService> gifticonServiceProvider) {
    return new PublishGifticon_Factory(gifticonServiceProvider);
  }

  /**
   * Direct construction when a service is already available.
   */
  public static PublishGifticon newInstance(GifticonService gifticonService) {
    return new PublishGifticon(gifticonService);
  }
}
